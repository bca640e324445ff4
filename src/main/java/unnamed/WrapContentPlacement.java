/*
 * Places the content of a wrap-content layout: the node's alignment function gets the space the
 * layout leaves around the content and the layout direction, and the content goes at the offset
 * it returns.
 */
package unnamed;

import kotlin.Unit;

public final class WrapContentPlacement implements ValueCallback {
    public final OrientationMeasurePolicy node;
    public final int width;
    public final Placeable placeable;
    public final int height;
    public final Factory scope;

    public WrapContentPlacement(OrientationMeasurePolicy node, int width, Placeable placeable, int height, Factory scope) {
        this.node = node;
        this.width = width;
        this.placeable = placeable;
        this.height = height;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object placementScope) {
        long space = (long) (this.width - this.placeable.width) << 32 | (this.height - this.placeable.height) & 0xffffffffL;
        long offset = (Long) this.node.contentPolicy.invoke(space, this.scope.getLayoutDirection());
        PlacementScope.place((PlacementScope) placementScope, this.placeable, (int) (offset >> 32), (int) offset);
        return Unit.INSTANCE;
    }
}
