/*
 * Where one selection handle is drawn: at its place in the selection, or nowhere (the unspecified
 * position) while the other handle is being dragged.
 */
package unnamed;

public final class HandleDragEnd implements HandleState {
    public final Handler2 selection;
    public final boolean isStartHandle;

    public HandleDragEnd(Handler2 selection, boolean isStartHandle) {
        this.selection = selection;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public final long position() {
        Object dragging = this.selection.dragging.getValue();
        if (dragging != null && dragging != (this.isStartHandle ? Anchor.SelectionStart : Anchor.SelectionEnd)) {
            return 9205357640488583168L;
        }
        return this.selection.handlePosition(this.isStartHandle);
    }
}
