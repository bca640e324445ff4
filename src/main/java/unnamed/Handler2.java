/*
 * The selection of a text: its range (start in the high 32 bits, end in the low 32), what it knows
 * of the text (info), whether a handle is being dragged and which, and where each handle lies in
 * the root (handlePosition, a packed offset). endDrag is what the handles' drag gestures report
 * at their end.
 * For a text field it also keeps the field's value (currentValue: text and selection; onValueChange
 * sets it, and the range with it) and whether it is editable, its layout once laid out
 * (layoutHolder), what asks for focus when a mouse selects (focusTarget), where a selection drag
 * began (dragStart) and the offset it last reached (previousOffset, -1 before any), whether a
 * selection is under way, which handles show, the mapping of its offsets to those the field shows
 * (offsetMap) and the last selection the classifier suggested. applySelection selects to the
 * offset at a position: a start places the cursor there, a drag moves the selection's end, and the
 * adjustment of a double or triple click takes the whole word or line; finishSelection ends the
 * drag, with the range kept, when there is one, as the selection.
 */
package unnamed;

public final class Handler2 {
    public final SelectionInfo info = new SelectionInfo();
    public final LazyState range = ComposeUiUtilKt.mutableStateOf(new Range(0L));
    public final LazyState dragging = ComposeUiUtilKt.mutableStateOf(null);
    public long startPosition;
    public long endPosition;

    public boolean editable = true;
    public final LazyState value = ComposeUiUtilKt.mutableStateOf(new TextState(new TextSpan(""), 0L));
    public LayoutHolder layoutHolder;
    public FocusTarget focusTarget;
    public long dragStart;
    public int previousOffset = -1;
    public final LazyState selecting = ComposeUiUtilKt.mutableStateOf(Boolean.FALSE);
    public final LazyState handleMode = ComposeUiUtilKt.mutableStateOf(HandleMode.None);
    public CursorMapping offsetMap;
    public OffsetConstants lastSuggestion;

    public final boolean isEditable() {
        return this.editable;
    }

    public final TextState currentValue() {
        return (TextState) this.value.getValue();
    }

    public final void onValueChange(TextState newValue) {
        this.value.setValue(newValue);
        this.range.setValue(new Range(newValue.selection));
    }

    public static TextState createValue(TextSpan content, OffsetConstants range) {
        return new TextState(content, range.packedValue);
    }

    public final void setSelecting(boolean selecting) {
        this.selecting.setValue(selecting);
    }

    public final void setHandleMode(HandleMode mode) {
        this.handleMode.setValue(mode);
    }

    public final long applySelection(TextState current, long position, boolean isStart, boolean isStartHandle, AdjustmentMode adjustment,
            boolean isTouch, OffsetConstants previous) {
        OffsetMapping layout = this.layoutHolder.layoutResult();
        String text = current.content.text;
        int offset = layout.offsetAt(position);
        int start = isStart ? offset : OffsetConstants.getStart(current.selection);
        int end = offset;
        int kind = adjustment instanceof ProviderSlot ? ((ProviderSlot) adjustment).kind : 0;
        if (kind == 2) {
            long word = layout.rangeAt(offset);
            start = isStart ? OffsetConstants.getStart(word) : start;
            end = OffsetConstants.getEnd(word);
        } else if (kind == 3) {
            int line = layout.lines.lineOf(offset);
            start = isStart ? layout.lines.lineStart(line) : start;
            end = layout.lines.lineEnd(line, false);
        }
        long range = RuntimeHelpers.packRange(Math.min(start, text.length()), Math.min(end, text.length()));
        this.previousOffset = offset;
        if (range != current.selection) {
            onValueChange(new TextState(current.content, range));
        }
        return range;
    }

    public final void finishSelection(OffsetConstants range) {
        if (range != null) {
            onValueChange(new TextState(currentValue().content, range.packedValue));
        }
        setSelecting(false);
    }

    public final Range getSelectionRange() {
        return (Range) this.range.getValue();
    }

    public final long handlePosition(boolean isStartHandle) {
        return isStartHandle ? this.startPosition : this.endPosition;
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
