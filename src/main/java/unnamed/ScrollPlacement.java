/*
 * Places the text of a vertically scrolling text field (VerticalScrollLayoutModifier): the
 * scroller follows the cursor's rectangle in the transformed text within the field's height, and
 * the text is placed moved up by the rounded scroll value.
 */
package unnamed;

import kotlin.Unit;

public final class ScrollPlacement implements ValueCallback {
    public final VerticalScrollLayoutModifier modifier;
    public final Placeable placeable;
    public final int height;

    public ScrollPlacement(VerticalScrollLayoutModifier modifier, Placeable placeable, int height) {
        this.modifier = modifier;
        this.placeable = placeable;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope scope = (PlacementScope) obj;
        VerticalScrollLayoutModifier modifier = this.modifier;
        LayoutHolder layout = (LayoutHolder) modifier.textLayoutResultProvider.invoke();
        FloatRect cursor = ViewerUtilsKt.computeOffset(scope, modifier.cursorOffset, modifier.transformedText,
                layout != null ? layout.mapping : null, false, this.placeable.width);
        TextScrollerPosition scroller = modifier.scrollerPosition;
        scroller.scroll(Orientation.vertical, cursor, this.height, this.placeable.height);
        PlacementScope.placeRelative(scope, this.placeable, 0, Math.round(-scroller.state.getFloatValue()));
        return Unit.INSTANCE;
    }
}
