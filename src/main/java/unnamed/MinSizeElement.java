/*
 * Gives content a minimum width and height in dp where the incoming constraints set none (a
 * minimum of 0); NaN leaves that direction alone.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class MinSizeElement extends ModifierElement {
    public final float minWidth;
    public final float minHeight;

    public MinSizeElement(float minWidth, float minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    @Override
    public final ModifierNodeBase create() {
        // The new node gets its values through update, so a created node and an updated one hold
        // the same fields.
        MinSizeNode node = new MinSizeNode();
        update(node);
        return node;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        ((MinSizeNode) node).minWidth = this.minWidth;
        ((MinSizeNode) node).minHeight = this.minHeight;
    }

    /**
     * Float.compare counts NaN as equal to NaN, so two elements that both leave a direction alone
     * compare equal, which == on floats would not.
     */
    public final boolean equals(Object obj) {
        return obj instanceof MinSizeElement && Float.compare(((MinSizeElement) obj).minWidth, this.minWidth) == 0
                && Float.compare(((MinSizeElement) obj).minHeight, this.minHeight) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.minWidth) * 31 + Float.hashCode(this.minHeight);
    }

    public static final class MinSizeNode extends ModifierNodeBase implements LayoutModifierNode {
        public float minWidth;
        public float minHeight;

        @Override
        public final CreatedResult measure(Factory scope, Remeasurer measurable, long constraints) {
            int minWidth = LayoutConstraints.minWidth(constraints);
            int maxWidth = LayoutConstraints.maxWidth(constraints);
            int minHeight = LayoutConstraints.minHeight(constraints);
            int maxHeight = LayoutConstraints.maxHeight(constraints);
            // Only a minimum of 0 is raised, so a nonzero minimum from the parent stays. The dp
            // value is rounded to pixels and then clamped to the range from 0 to maxWidth. For
            // example, 48 dp at density 2 gives 96 px, but with maxWidth 80 the minimum becomes
            // 80, so the minimum never exceeds the maximum.
            if (!Float.isNaN(this.minWidth) && minWidth == 0) {
                minWidth = Math.max(0, Math.min(scope.roundToPx(this.minWidth), maxWidth));
            }
            if (!Float.isNaN(this.minHeight) && minHeight == 0) {
                minHeight = Math.max(0, Math.min(scope.roundToPx(this.minHeight), maxHeight));
            }
            // The maxima pass through unchanged, and only the minima may have been raised.
            Placeable placeable = measurable.measure(LayoutConstraints.create(minWidth, maxWidth, minHeight, maxHeight));
            // The node reports the child's measured size as its own and places the child at its
            // origin.
            return scope.createWithDefaults(placeable.width, placeable.height, MapsKt.emptyMap(), (ValueCallback) placementScope -> {
                PlacementScope.placeRelative((PlacementScope) placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            });
        }
    }
}
