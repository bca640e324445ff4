/*
 * The measure policy shared by rows and columns. Children without weight are measured first
 * against the main-axis space left; the weighted children then share what remains in proportion
 * to their weight (the rounding remainder going one pixel at a time to the first ones), each
 * filling its share unless its parent data says otherwise. The layout is as long as its children
 * and the arrangement's gaps, at least its minimum, and as thick as its thickest child; the
 * arrangement gives the main-axis positions and the subclass the cross-axis one.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public abstract class RowColumnPolicy implements Measurable {
    public final boolean vertical;
    public final Arrangement arrangement;

    protected RowColumnPolicy(boolean vertical, Arrangement arrangement) {
        this.vertical = vertical;
        this.arrangement = arrangement;
    }

    // The cross-axis offset of a child of the given cross size in a layout of crossSize.
    protected abstract int crossPosition(int size, int crossSize, LayoutDirection layoutDirection);

    /**
     * The cross axis always runs from 0 to crossMax, so a child never has to fill the layout's
     * thickness; the main-axis bounds go into height for a column and width for a row.
     */
    private long childConstraints(int mainMin, int mainMax, int crossMax) {
        return this.vertical ? LayoutConstraints.create(0, crossMax, mainMin, mainMax)
                : LayoutConstraints.create(mainMin, mainMax, 0, crossMax);
    }

    private int mainSize(Placeable placeable) {
        return this.vertical ? placeable.height : placeable.width;
    }

    private int crossSize(Placeable placeable) {
        return this.vertical ? placeable.width : placeable.height;
    }

    /**
     * A child's weight is 0 unless it is an ItemPlaceable whose parent data is
     * RowColumnParentData, so any other child is measured in the first pass.
     */
    private static float weight(Object measurable) {
        Object data = measurable instanceof ItemPlaceable ? ((ItemPlaceable) measurable).parentData() : null;
        return data instanceof RowColumnParentData ? ((RowColumnParentData) data).a : 0.0f;
    }

    @Override
    public final CreatedResult measure(Factory scope, List measurables, long constraints) {
        // Constraints are read by axis, so the rest serves rows and columns alike.
        int mainMin = this.vertical ? LayoutConstraints.minHeight(constraints) : LayoutConstraints.minWidth(constraints);
        int mainMax = this.vertical ? LayoutConstraints.maxHeight(constraints) : LayoutConstraints.maxWidth(constraints);
        int crossMin = this.vertical ? LayoutConstraints.minWidth(constraints) : LayoutConstraints.minHeight(constraints);
        int crossMax = this.vertical ? LayoutConstraints.maxWidth(constraints) : LayoutConstraints.maxHeight(constraints);
        int spacing = scope.roundToPx(this.arrangement.spacing());
        int count = measurables.size();
        Placeable[] placeables = new Placeable[count];
        int[] sizes = new int[count];
        float totalWeight = 0.0f;
        int weightedCount = 0;
        int fixedSpace = 0;
        int weightedSpacing = 0;
        int crossSpace = 0;
        for (int i = 0; i < count; i++) {
            Remeasurer child = (Remeasurer) measurables.get(i);
            float weight = weight(child);
            if (weight > 0.0f) {
                totalWeight += weight;
                weightedCount++;
                // Weighted children are only counted here; their gaps are collected in
                // weightedSpacing and taken out of the space they share later.
                weightedSpacing += i < count - 1 ? spacing : 0;
                continue;
            }
            // A fixed child may use what the earlier fixed children and their gaps left, floored
            // at 0; an unbounded main axis stays unbounded instead of being subtracted from.
            int remaining = mainMax == LayoutConstraints.INFINITY ? LayoutConstraints.INFINITY : Math.max(0, mainMax - fixedSpace);
            Placeable placeable = child.measure(childConstraints(0, remaining, crossMax));
            placeables[i] = placeable;
            sizes[i] = mainSize(placeable);
            fixedSpace += sizes[i] + (i < count - 1 ? spacing : 0);
            crossSpace = Math.max(crossSpace, crossSize(placeable));
        }
        if (weightedCount > 0) {
            // With an unbounded main axis the weighted children share only what is left of
            // mainMin, so with mainMin 0 each share is 0.
            int target = mainMax != LayoutConstraints.INFINITY ? mainMax : mainMin;
            long remainingToTarget = Math.max(0, target - fixedSpace - weightedSpacing);
            float unit = remainingToTarget / totalWeight;
            // Subtracting every child's rounded share leaves the rounding error, which may be
            // negative: 10 pixels over three weights of 1 gives a unit of 3.33, shares of 3 and an
            // error of 1.
            for (int i = 0; i < count; i++) {
                remainingToTarget -= Math.round(weight(measurables.get(i)) * unit);
            }
            for (int i = 0; i < count; i++) {
                // Children measured in the first pass are skipped; afterwards every placeable is
                // set, as each child either had no weight or was counted as weighted.
                if (placeables[i] != null) {
                    continue;
                }
                Remeasurer child = (Remeasurer) measurables.get(i);
                Object data = ((ItemPlaceable) child).parentData();
                // The error is paid out one pixel per weighted child in order: in the example the
                // first gets 4 and the others 3; with 11 pixels the shares round to 4 and the
                // first gets 3.
                int remainder = Long.signum(remainingToTarget);
                remainingToTarget -= remainder;
                int share = Math.max(0, Math.round(weight(child) * unit) + remainder);
                // A child without RowColumnParentData fills its share; a filling child is measured
                // at exactly the share, any other from 0 up to it.
                boolean fill = !(data instanceof RowColumnParentData) || ((RowColumnParentData) data).b;
                Placeable placeable = child.measure(childConstraints(fill ? share : 0, share, crossMax));
                placeables[i] = placeable;
                sizes[i] = mainSize(placeable);
                fixedSpace += sizes[i] + (i < count - 1 ? spacing : 0);
                crossSpace = Math.max(crossSpace, crossSize(placeable));
            }
        }
        // The layout is clamped into the constraints, so with no children it is mainMin long and
        // crossMin thick.
        int mainLayoutSize = Math.max(fixedSpace, mainMin);
        if (mainMax != LayoutConstraints.INFINITY) {
            mainLayoutSize = Math.min(mainLayoutSize, mainMax);
        }
        int crossLayoutSize = Math.max(crossSpace, crossMin);
        if (crossMax != LayoutConstraints.INFINITY) {
            crossLayoutSize = Math.min(crossLayoutSize, crossMax);
        }
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        int[] positions = new int[count];
        // A column always arranges top to bottom; a row passes the layout direction, so the
        // arrangement can mirror it for right-to-left.
        this.arrangement.arrange(scope, mainLayoutSize, sizes, this.vertical ? LayoutDirection.Ltr : layoutDirection, positions);
        int crossSizeFinal = crossLayoutSize;
        int width = this.vertical ? crossLayoutSize : mainLayoutSize;
        int height = this.vertical ? mainLayoutSize : crossLayoutSize;
        // Placement reuses the measured placeables and positions; a column takes the cross offset
        // as x and the arranged position as y, a row the reverse.
        return scope.createWithDefaults(width, height, MapsKt.emptyMap(), (ValueCallback) placementScope -> {
            for (int i = 0; i < count; i++) {
                Placeable placeable = placeables[i];
                int cross = crossPosition(crossSize(placeable), crossSizeFinal, layoutDirection);
                PlacementScope.place((PlacementScope) placementScope, placeable, this.vertical ? cross : positions[i],
                        this.vertical ? positions[i] : cross);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Sums each child's min or max intrinsic main size at the given cross size, ignoring weights,
     * plus one gap between each pair: 3 children with a 4-pixel gap add 8, and an empty list gives
     * 0.
     */
    private int mainIntrinsic(List measurables, int crossSize, boolean max, FactoryBase scope) {
        int total = 0;
        for (Object child : measurables) {
            Remeasurer measurable = (Remeasurer) child;
            total += this.vertical ? (max ? measurable.maxIntrinsicHeight(crossSize) : measurable.minIntrinsicHeight(crossSize))
                    : (max ? measurable.maxIntrinsicWidth(crossSize) : measurable.minIntrinsicWidth(crossSize));
        }
        return total + Math.max(0, measurables.size() - 1) * scope.roundToPx(this.arrangement.spacing());
    }

    /**
     * Only the main axis is summed here; the cross-axis intrinsics fall back to the interface's
     * default.
     */
    @Override
    public final int minIntrinsicWidth(FactoryBase scope, List measurables, int height) {
        return this.vertical ? Measurable.super.minIntrinsicWidth(scope, measurables, height) : mainIntrinsic(measurables, height, false, scope);
    }

    @Override
    public final int maxIntrinsicWidth(FactoryBase scope, List measurables, int height) {
        return this.vertical ? Measurable.super.maxIntrinsicWidth(scope, measurables, height) : mainIntrinsic(measurables, height, true, scope);
    }

    @Override
    public final int minIntrinsicHeight(FactoryBase scope, List measurables, int width) {
        return this.vertical ? mainIntrinsic(measurables, width, false, scope) : Measurable.super.minIntrinsicHeight(scope, measurables, width);
    }

    @Override
    public final int maxIntrinsicHeight(FactoryBase scope, List measurables, int width) {
        return this.vertical ? mainIntrinsic(measurables, width, true, scope) : Measurable.super.maxIntrinsicHeight(scope, measurables, width);
    }
}
