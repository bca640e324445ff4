/*
 * Turns pointer drag events on a text field into selection updates on the Handler2 state. Each
 * start, drag or extend call refuses the gesture by returning false unless the field is editable
 * and has a layout result. All but onExtend also require non-empty text. Every accepted call goes
 * through updateSelection, which applies the range and clears anchored once a range differs from
 * the stored anchor. onDragDone finishes the selection with that anchor only while it is still
 * anchored.
 */
package unnamed;

public final class SelectionDragHandler implements PointerSelectionObserver {
    /**
     * Range saved by a start with two or more clicks; it is null until then.
     */
    public OffsetConstants anchor;
    public boolean anchored;
    public final Handler2 textState;

    public SelectionDragHandler(Handler2 textFieldState) {
        this.textState = textFieldState;
        // Starts true while anchor is still null.
        this.anchored = true;
    }

    @Override
    public final void onDragDone() {
        if (this.anchored) {
            this.textState.finishSelection(this.anchor);
        }
    }

    @Override
    public final boolean onExtendDrag(long position) {
        Handler2 handler = this.textState;
        if (!handler.isEditable() || handler.currentValue().content.text.length() == 0) {
            return false;
        }
        LayoutHolder layoutHolder = handler.layoutHolder;
        if (layoutHolder == null || layoutHolder.layoutResult() == null) {
            return false;
        }
        // Extend drags always pass SearchTextUtils.PROVIDER_0 as the adjustment, never a
        // caller-supplied one.
        updateSelection(handler.currentValue(), position, false, SearchTextUtils.PROVIDER_0);
        return true;
    }

    @Override
    public final boolean onStart(long position, AdjustmentMode adjustment, int clickCount) {
        Handler2 handler = this.textState;
        if (!handler.isEditable() || handler.currentValue().content.text.length() == 0) {
            return false;
        }
        LayoutHolder layoutHolder = handler.layoutHolder;
        if (layoutHolder == null || layoutHolder.layoutResult() == null) {
            return false;
        }
        FocusTarget focusTarget = handler.focusTarget;
        if (focusTarget != null) {
            FocusTarget.request(focusTarget);
        }
        // Stores the origin on the handler and resets previousOffset to -1 before the first
        // update, which is the only one run with isStart true.
        handler.dragStart = position;
        handler.previousOffset = -1;
        handler.setSelecting(true);
        long updateSelection = updateSelection(handler.currentValue(), handler.dragStart, true, adjustment);
        // a double or triple click keeps the selected range as the anchor
        if (clickCount >= 2) {
            this.anchored = true;
            this.anchor = new OffsetConstants(updateSelection);
        }
        return true;
    }

    @Override
    public final boolean onDrag(long position, AdjustmentMode adjustment) {
        Handler2 handler = this.textState;
        if (!handler.isEditable() || handler.currentValue().content.text.length() == 0) {
            return false;
        }
        LayoutHolder layoutHolder = handler.layoutHolder;
        if (layoutHolder == null || layoutHolder.layoutResult() == null) {
            return false;
        }
        updateSelection(handler.currentValue(), position, false, adjustment);
        return true;
    }

    @Override
    public final boolean onExtend(long position) {
        Handler2 handler = this.textState;
        LayoutHolder layoutHolder = handler.layoutHolder;
        if (layoutHolder == null || layoutHolder.layoutResult() == null || !handler.isEditable()) {
            return false;
        }
        // Unlike onStart, this skips the empty-text check and does not mark the handler as
        // selecting.
        handler.previousOffset = -1;
        FocusTarget focusTarget = handler.focusTarget;
        if (focusTarget != null) {
            FocusTarget.request(focusTarget);
        }
        updateSelection(handler.currentValue(), position, false, SearchTextUtils.PROVIDER_0);
        return true;
    }

    public final long updateSelection(TextState value, long position, boolean isStart, AdjustmentMode adjustment) {
        Handler2 handler = this.textState;
        // Every caller gets the same fixed false, false and null arguments; only value, position,
        // isStart and adjustment vary.
        long range = handler.applySelection(value, position, isStart, false, adjustment, false, null);
        // Any range that differs from the saved anchor drops anchored for the rest of the gesture.
        // Only a later start with two or more clicks sets it again.
        if (!OffsetConstants.matches(range, this.anchor)) {
            this.anchored = false;
        }
        // A collapsed range shows the cursor handle, and any other range shows the selection
        // handles.
        handler.setHandleMode(OffsetConstants.isCollapsed(range) ? HandleMode.Cursor : HandleMode.Selection);
        return range;
    }
}
