/*
 * The measure policy of a box: every child is measured within the box's constraints (with the
 * minimums dropped unless propagateMinConstraints), the box is as large as its largest child and
 * at least its minimum size, and each child is placed by the alignment, or by its own where it
 * asks the box for one (BoxChildElement); a child that matches the box's size is measured last, at
 * that size. ROOT stacks the content of a host at its top start under the host's own constraints,
 * and serves nodes without a policy. box gives the shared policy for an alignment and flag.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class BoxPolicy implements Measurable {
    public static final BoxPolicy ROOT = new BoxPolicy(BiasPoint.TOP_START, true);
    private static final BoxPolicy TOP_START_POLICY = new BoxPolicy(BiasPoint.TOP_START, false);

    public final BiasPoint alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(BiasPoint alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    public static BoxPolicy box(BiasPoint alignment, boolean propagateMinConstraints) {
        return !propagateMinConstraints && BiasPoint.TOP_START.equals(alignment) ? TOP_START_POLICY : new BoxPolicy(alignment, propagateMinConstraints);
    }

    private static BoxChildElement.BoxChildData childData(Object measurable) {
        Object data = measurable instanceof ItemPlaceable ? ((ItemPlaceable) measurable).parentData() : null;
        return data instanceof BoxChildElement.BoxChildData ? (BoxChildElement.BoxChildData) data : null;
    }

    @Override
    public final CreatedResult measure(Factory scope, List measurables, long constraints) {
        long childConstraints = this.propagateMinConstraints ? constraints : LayoutConstraints.loosen(constraints);
        int size = measurables.size();
        Placeable[] placeables = new Placeable[size];
        BiasPoint[] alignments = new BiasPoint[size];
        boolean matchParent = false;
        int boxWidth = LayoutConstraints.minWidth(constraints);
        int boxHeight = LayoutConstraints.minHeight(constraints);
        for (int i = 0; i < size; i++) {
            BoxChildElement.BoxChildData data = childData(measurables.get(i));
            alignments[i] = data != null ? data.alignment : this.alignment;
            if (data != null && data.matchParentSize) {
                matchParent = true;
                continue;
            }
            Placeable placeable = ((Remeasurer) measurables.get(i)).measure(childConstraints);
            placeables[i] = placeable;
            boxWidth = Math.max(boxWidth, placeable.width);
            boxHeight = Math.max(boxHeight, placeable.height);
        }
        int width = LayoutConstraints.constrainWidth(constraints, boxWidth);
        int height = LayoutConstraints.constrainHeight(constraints, boxHeight);
        if (matchParent) {
            for (int i = 0; i < size; i++) {
                if (placeables[i] == null) {
                    placeables[i] = ((Remeasurer) measurables.get(i)).measure(LayoutConstraints.fixed(width, height));
                }
            }
        }
        long space = (long) width << 32 | height & 0xffffffffL;
        return scope.createWithDefaults(width, height, MapsKt.emptyMap(), (ValueCallback) placementScope -> {
            for (int i = 0; i < size; i++) {
                Placeable placeable = placeables[i];
                long offset = alignments[i].align((long) placeable.width << 32 | placeable.height & 0xffffffffL, space,
                        scope.getLayoutDirection());
                PlacementScope.place((PlacementScope) placementScope, placeable, (int) (offset >> 32), (int) offset);
            }
            return Unit.INSTANCE;
        });
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BoxPolicy && ((BoxPolicy) obj).alignment.equals(this.alignment)
                && ((BoxPolicy) obj).propagateMinConstraints == this.propagateMinConstraints);
    }

    public final int hashCode() {
        return this.alignment.hashCode() * 31 + Boolean.hashCode(this.propagateMinConstraints);
    }
}
