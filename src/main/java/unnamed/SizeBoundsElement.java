/*
 * Bounds the size of content by minimum and maximum widths and heights in dp; NaN leaves a bound
 * to the incoming constraints. With enforceIncoming the bounds are kept within the incoming
 * constraints; without it they replace them. The int constructor takes a mask of bounds to leave
 * unset (1 minWidth, 2 minHeight, 4 maxWidth, 8 maxHeight) and enforces the incoming constraints.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.MapsKt;

/**
 * Limits the size a child is measured at by dp bounds. create makes a SizeNode and fills it
 * through update, and update is also what later copies changed bounds into an existing node. The
 * node turns the bounds into pixel constraints, combines them with the incoming ones, measures the
 * child, and takes the child's size.
 */
public final class SizeBoundsElement extends ModifierElement {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeBoundsElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    public SizeBoundsElement(float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        // Each set bit of the mask turns one bound into NaN. For example, mask 5 (1|4) leaves
        // minWidth and maxWidth unset.
        this((mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : minHeight,
                (mask & 4) != 0 ? Float.NaN : maxWidth, (mask & 8) != 0 ? Float.NaN : maxHeight, true);
    }

    @Override
    public final ModifierNodeBase create() {
        SizeNode node = new SizeNode();
        update(node);
        return node;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        SizeNode size = (SizeNode) node;
        size.minWidth = this.minWidth;
        size.minHeight = this.minHeight;
        size.maxWidth = this.maxWidth;
        size.maxHeight = this.maxHeight;
        size.enforceIncoming = this.enforceIncoming;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof SizeBoundsElement)) {
            return false;
        }
        SizeBoundsElement other = (SizeBoundsElement) obj;
        // Float.compare treats NaN as equal to NaN, so two elements that leave the same bounds
        // unset compare equal, where == would not.
        return Float.compare(other.minWidth, this.minWidth) == 0 && Float.compare(other.minHeight, this.minHeight) == 0
                && Float.compare(other.maxWidth, this.maxWidth) == 0 && Float.compare(other.maxHeight, this.maxHeight) == 0
                && other.enforceIncoming == this.enforceIncoming;
    }

    public final int hashCode() {
        return (((Float.hashCode(this.minWidth) * 31 + Float.hashCode(this.minHeight)) * 31 + Float.hashCode(this.maxWidth)) * 31
                + Float.hashCode(this.maxHeight)) * 31 + Boolean.hashCode(this.enforceIncoming);
    }

    public static final class SizeNode extends ModifierNodeBase implements LayoutModifierNode {
        public float minWidth;
        public float minHeight;
        public float maxWidth;
        public float maxHeight;
        public boolean enforceIncoming;

        @Override
        public final CreatedResult measure(Factory scope, Remeasurer measurable, long constraints) {
            // An unset maximum becomes unbounded, and a negative pixel value is clamped to 0.
            int maxW = Float.isNaN(this.maxWidth) ? LayoutConstraints.INFINITY : Math.max(0, scope.roundToPx(this.maxWidth));
            int maxH = Float.isNaN(this.maxHeight) ? LayoutConstraints.INFINITY : Math.max(0, scope.roundToPx(this.maxHeight));
            // The minimum is capped at the maximum so the target stays valid. At density 2, a
            // minWidth of 100 dp (200 px) with a maxWidth of 50 dp (100 px) gives minW 100.
            int minW = Float.isNaN(this.minWidth) ? 0 : Math.max(0, Math.min(scope.roundToPx(this.minWidth), maxW));
            int minH = Float.isNaN(this.minHeight) ? 0 : Math.max(0, Math.min(scope.roundToPx(this.minHeight), maxH));
            // A minimum that comes out as INFINITY is reset to 0.
            if (minW == LayoutConstraints.INFINITY) {
                minW = 0;
            }
            if (minH == LayoutConstraints.INFINITY) {
                minH = 0;
            }
            long target = LayoutConstraints.create(minW, maxW, minH, maxH);
            long wrapped;
            if (this.enforceIncoming) {
                // The target is combined with the incoming constraints through constrain.
                wrapped = LayoutConstraints.constrain(constraints, target);
            } else {
                // Unset bounds take the incoming values, adjusted to keep min ≤ max: an incoming
                // minimum is lowered to this node's maximum, and an incoming maximum is raised to
                // its minimum. For example, incoming minWidth 300 px with maxWidth set to 150 px
                // gives a min of 150.
                wrapped = LayoutConstraints.create(
                        Float.isNaN(this.minWidth) ? Math.min(LayoutConstraints.minWidth(constraints), maxW) : minW,
                        Float.isNaN(this.maxWidth) ? Math.max(LayoutConstraints.maxWidth(constraints), minW) : maxW,
                        Float.isNaN(this.minHeight) ? Math.min(LayoutConstraints.minHeight(constraints), maxH) : minH,
                        Float.isNaN(this.maxHeight) ? Math.max(LayoutConstraints.maxHeight(constraints), minH) : maxH);
            }
            // The node reports exactly the child's measured size and places the child at 0,0, so
            // the bounds only change the constraints the child sees.
            Placeable placeable = measurable.measure(wrapped);
            return scope.createWithDefaults(placeable.width, placeable.height, MapsKt.emptyMap(), (ValueCallback) placementScope -> {
                PlacementScope.placeRelative((PlacementScope) placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            });
        }
    }
}
