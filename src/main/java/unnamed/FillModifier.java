/*
 * Makes content fill the incoming maximum size times fraction in the direction given, where that
 * maximum is bounded; the other direction keeps the incoming constraints.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.MapsKt;

/**
 * Makes a FillNode in create and copies direction and fraction into it through update, so a node
 * made by create starts with the same values that a later update call would give it.
 */
public final class FillModifier extends ModifierElement {
    public final FillDirection direction;
    public final float fraction;

    public FillModifier(FillDirection direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    public FillModifier(FillDirection direction) {
        // A fraction of 1 fills the whole bounded maximum.
        this(direction, 1.0f);
    }

    @Override
    public final ModifierNodeBase create() {
        FillNode node = new FillNode();
        update(node);
        return node;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        ((FillNode) node).direction = this.direction;
        ((FillNode) node).fraction = this.fraction;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FillModifier && ((FillModifier) obj).direction == this.direction
                && ((FillModifier) obj).fraction == this.fraction);
    }

    public final int hashCode() {
        return this.direction.hashCode() * 31 + Float.hashCode(this.fraction);
    }

    public static final class FillNode extends ModifierNodeBase implements LayoutModifierNode {
        public FillDirection direction;
        public float fraction;

        @Override
        public final CreatedResult measure(Factory scope, Remeasurer measurable, long constraints) {
            int minWidth = LayoutConstraints.minWidth(constraints);
            int maxWidth = LayoutConstraints.maxWidth(constraints);
            // Width becomes fixed only when the maximum is bounded and the direction is Horizontal
            // or Both. For example, with maxWidth 300 and fraction 0.5, the rounded 150 is clamped
            // into the incoming width range, and min and max both become 150, so the child must
            // take exactly that width.
            if (LayoutConstraints.hasBoundedWidth(constraints) && this.direction != FillDirection.Vertical) {
                minWidth = maxWidth = LayoutConstraints.constrainWidth(constraints, Math.round(maxWidth * this.fraction));
            }
            int minHeight = LayoutConstraints.minHeight(constraints);
            int maxHeight = LayoutConstraints.maxHeight(constraints);
            // Height follows the same rule when the direction is Vertical or Both. An unbounded
            // height keeps the incoming minimum and maximum.
            if (LayoutConstraints.hasBoundedHeight(constraints) && this.direction != FillDirection.Horizontal) {
                minHeight = maxHeight = LayoutConstraints.constrainHeight(constraints, Math.round(maxHeight * this.fraction));
            }
            // The child is measured once under the adjusted constraints. This layout reports the
            // child's own size and places it at the origin.
            Placeable placeable = measurable.measure(LayoutConstraints.create(minWidth, maxWidth, minHeight, maxHeight));
            return scope.createWithDefaults(placeable.width, placeable.height, MapsKt.emptyMap(), (ValueCallback) placementScope -> {
                PlacementScope.placeRelative((PlacementScope) placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            });
        }
    }
}
