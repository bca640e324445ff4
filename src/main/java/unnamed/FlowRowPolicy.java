/*
 * The measure policy of a flow row: children are measured at their own width and placed left to
 * right, the arrangement's gap between them, and a child that no longer fits the width starts a
 * new line below, lines apart by the vertical arrangement's gap. maxItemsInEachRow bounds a line.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.MapsKt;

/**
 * Measuring works in two steps: the loop measures every child once and records its position in xs
 * and ys, and the returned result places each child at those stored positions when placement runs.
 * The layout's size is the widest line by the bottom of the last line, raised to the constraints'
 * minimums.
 */
public final class FlowRowPolicy implements Measurable {
    public final Arrangement horizontalArrangement;
    public final Arrangement verticalArrangement;
    public final int maxItemsInEachRow;

    public FlowRowPolicy(Arrangement horizontalArrangement, Arrangement verticalArrangement, int maxItemsInEachRow) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.maxItemsInEachRow = maxItemsInEachRow;
    }

    @Override
    public final CreatedResult measure(Factory scope, List measurables, long constraints) {
        int maxWidth = LayoutConstraints.maxWidth(constraints);
        int gapX = scope.roundToPx(this.horizontalArrangement.spacing());
        int gapY = scope.roundToPx(this.verticalArrangement.spacing());
        int count = measurables.size();
        Placeable[] placeables = new Placeable[count];
        int[] xs = new int[count];
        int[] ys = new int[count];
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        int inLine = 0;
        int width = 0;
        for (int i = 0; i < count; i++) {
            Placeable placeable = ((Remeasurer) measurables.get(i)).measure(LayoutConstraints.create(0, maxWidth, 0,
                    LayoutConstraints.INFINITY));
            // A limit of 0 or less means none; with a limit of 3, the fourth child starts a new
            // line.
            boolean full = this.maxItemsInEachRow > 0 && inLine >= this.maxItemsInEachRow;
            // inLine > 0 keeps a child wider than maxWidth on a line of its own instead of leaving
            // an empty line; e.g. maxWidth 100, gap 8, x 60 and width 40 give 108, so that child
            // wraps.
            if (inLine > 0 && (full || (maxWidth != LayoutConstraints.INFINITY && x + gapX + placeable.width > maxWidth))) {
                y += lineHeight + gapY;
                x = 0;
                lineHeight = 0;
                inLine = 0;
            }
            // The gap goes only between children of a line, never before the first.
            if (inLine > 0) {
                x += gapX;
            }
            placeables[i] = placeable;
            xs[i] = x;
            ys[i] = y;
            x += placeable.width;
            width = Math.max(width, x);
            lineHeight = Math.max(lineHeight, placeable.height);
            inLine++;
        }
        // With no children, height stays 0.
        int height = y + lineHeight;
        int layoutWidth = Math.max(LayoutConstraints.minWidth(constraints), width);
        int layoutHeight = Math.max(LayoutConstraints.minHeight(constraints), height);
        // The lambda reads the arrays filled above, so placing measures nothing again.
        return scope.createWithDefaults(layoutWidth, layoutHeight, MapsKt.emptyMap(), (ValueCallback) placementScope -> {
            for (int i = 0; i < count; i++) {
                PlacementScope.place((PlacementScope) placementScope, placeables[i], xs[i], ys[i]);
            }
            return Unit.INSTANCE;
        });
    }
}
