/*
 * Layout node that measures its single child with the incoming constraints and reports the child's
 * own width and height.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class FixedSizeNode extends ModifierNodeBase implements LayoutModifierNode {
    public OneArgFunction measurePolicy;
    public boolean enabled;

    @Override
    public final boolean canReceiveUpdates() {
        return false;
    }

    @Override
    public final CreatedResult measure(Factory scope, Remeasurer measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        // ContinuationDispatcher in mode 4 receives this node and the placeable to place it later.
        ContinuationDispatcher placement = new ContinuationDispatcher(this, placeable, (byte) 4);
        return scope.createWithDefaults(width, height, MapsKt.emptyMap(), placement);
    }
}
