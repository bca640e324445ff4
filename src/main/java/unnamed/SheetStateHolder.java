/*
 * The state of a modal bottom sheet: whether it is shown, and whether it skips the half-open
 * position and opens fully. A sheet starts shown when composed and is hidden when dismissed.
 */
package unnamed;

public final class SheetStateHolder {
    public final boolean skipPartiallyExpanded;
    public final LazyState visible = ComposeUiUtilKt.mutableStateOf(Boolean.TRUE);

    public SheetStateHolder(boolean skipPartiallyExpanded) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
    }

    public final boolean isVisible() {
        return (Boolean) this.visible.getValue();
    }

    public final void hide() {
        this.visible.setValue(Boolean.FALSE);
    }
}
