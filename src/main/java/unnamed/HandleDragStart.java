/*
 * The drag of one selection handle: when it completes or is cancelled, the selection learns that no
 * handle is dragged any more.
 */
package unnamed;

public final class HandleDragStart implements Collector {
    public final Handler2 selection;
    public final boolean isStartHandle;

    public HandleDragStart(Handler2 selection, boolean isStartHandle) {
        this.selection = selection;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public final void complete() {
        this.selection.endDrag();
    }

    @Override
    public final void onCancel() {
        this.selection.endDrag();
    }
}
