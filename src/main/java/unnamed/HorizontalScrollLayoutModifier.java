/*
 * A layout modifier for a horizontally scrolling text field. measure gives the child unbounded
 * width when its content is at least as wide as the available space, reports a width clipped to
 * the maximum, and leaves placement to a PlacementAction that gets the modifier, the scope, the
 * placeable and that width. equals, hashCode and toString cover the scroller, cursor offset,
 * transformed text and layout provider.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class HorizontalScrollLayoutModifier implements MeasuringModifier {
    public final TextScrollerPosition scroller;
    public final int cursorOffset;
    public final TransformedTextValue transformedText;
    public final Action0 layoutProvider;

    public HorizontalScrollLayoutModifier(TextScrollerPosition scroller, int cursorOffset, TransformedTextValue transformedText, Action0 layoutProvider) {
        this.scroller = scroller;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.layoutProvider = layoutProvider;
    }

    @Override
    public final CreatedResult measure(Factory scope, Remeasurer measurable, long constraints) {
        long childConstraints;
        // With a maximum width of 200, content 150 wide keeps the given constraints. Content 300
        // wide is measured with unbounded width, so the child is 300 wide while this modifier
        // reports 200.
        if (measurable.maxIntrinsicWidth(LayoutConstraints.maxHeight(constraints)) < LayoutConstraints.maxWidth(constraints)) {
            childConstraints = constraints;
        } else {
            childConstraints = LayoutConstraints.copy(constraints, 0, Integer.MAX_VALUE, 0, 0, 13);
        }
        Placeable textFieldPlaceable = measurable.measure(childConstraints);
        // The height is taken from the child as it is, and only the width is clipped.
        int width = Math.min(textFieldPlaceable.width, LayoutConstraints.maxWidth(constraints));
        int height = textFieldPlaceable.height;
        // 定义延迟布局动作
        PlacementAction layoutAction = new PlacementAction(this, scope, textFieldPlaceable, width);
        return scope.createWithDefaults(width, height, MapsKt.emptyMap(), layoutAction);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalScrollLayoutModifier)) {
            return false;
        }
        HorizontalScrollLayoutModifier other2 = (HorizontalScrollLayoutModifier) other;
        // The scroller is compared by identity, the layout provider through areEqual, and the
        // transformed text with equals.
        return this.scroller == other2.scroller
                && this.cursorOffset == other2.cursorOffset
                && this.transformedText.equals(other2.transformedText)
                && ReaderUiKt.areEqual(this.layoutProvider, other2.layoutProvider);
    }

    @Override
    public final int hashCode() {
        // The hash multiplies by 31 in the same field order, so equal modifiers hash alike when
        // their scrollers are the same object.
        return (((((this.scroller.hashCode() * 31) + this.cursorOffset) * 31) + this.transformedText.hashCode()) * 31)
                + this.layoutProvider.hashCode();
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scroller + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.layoutProvider + ')';
    }
}
