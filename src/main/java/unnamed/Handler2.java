/*
 * The selection of a text: its range (start in the high 32 bits, end in the low 32), what it knows
 * of the text (info), whether a handle is being dragged and which, and where each handle lies in
 * the root (handlePosition, a packed offset). startDrag and endDrag are what the handles' drag
 * gestures report.
 */
package unnamed;

public final class Handler2 {
    public final SelectionInfo info = new SelectionInfo();
    public final LazyState range = ComposeUiUtilKt.mutableStateOf(new Range(0L));
    public final LazyState dragging = ComposeUiUtilKt.mutableStateOf(null);
    public long startPosition;
    public long endPosition;

    public final Range getSelectionRange() {
        return (Range) this.range.getValue();
    }

    public final long handlePosition(boolean isStartHandle) {
        return isStartHandle ? this.startPosition : this.endPosition;
    }

    public final void startDrag(boolean isStartHandle) {
        this.dragging.setValue(isStartHandle ? Anchor.SelectionStart : Anchor.SelectionEnd);
    }

    public final void endDrag() {
        this.dragging.setValue(null);
    }

    /**
     * A selection range, packed.
     */
    public static final class Range {
        public final long packed;

        public Range(long packed) {
            this.packed = packed;
        }
    }
}
