/*
 * The measure policy of a lazy grid: its children, one per item, are laid out in rows of the
 * columns' count, each as wide as a column (the width left over shared out between the gaps),
 * rows and columns apart by the arrangements' gaps, inside the padding. What it placed goes to
 * the grid's state as its layoutInfo, keyed as the items were.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.MapsKt;

/**
 * Measures each item row by row, publishes what it placed to the state's layoutInfo, then returns
 * a placement block that puts each item where measuring recorded it. Padding, gaps and column
 * width are rounded to whole pixels first, then every item is measured at exactly the column width
 * with unbounded height. A row is as tall as its tallest item, and the next row starts that height
 * plus the vertical gap below. The state's layoutInfo is replaced on every measure, before
 * anything is placed.
 */
public final class GridPolicy implements Measurable {
    public final GridColumns columns;
    public final PaddingSet padding;
    public final Arrangement verticalArrangement;
    public final Arrangement horizontalArrangement;
    public final List keys;
    public final ScopeLock state;

    public GridPolicy(GridColumns columns, PaddingSet padding, Arrangement verticalArrangement,
            Arrangement horizontalArrangement, List keys, ScopeLock state) {
        this.columns = columns;
        this.padding = padding;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.keys = keys;
        this.state = state;
    }

    @Override
    public final CreatedResult measure(Factory scope, List measurables, long constraints) {
        // Clamped to at least one column, so the width division and the row loop still work when
        // the columns' count is zero or negative.
        int count = Math.max(1, this.columns.count);
        int maxWidth = LayoutConstraints.maxWidth(constraints);
        int start = scope.roundToPx(this.padding.start);
        int top = scope.roundToPx(this.padding.top);
        int end = scope.roundToPx(this.padding.end);
        int bottom = scope.roundToPx(this.padding.bottom);
        int gapX = scope.roundToPx(this.horizontalArrangement.spacing());
        int gapY = scope.roundToPx(this.verticalArrangement.spacing());
        // With unbounded width the grid is exactly count columns of the given width plus their
        // gaps. Example: maxWidth 400, padding 16 each side, 3 columns, gap 8 gives inner 368 and
        // column width (368 - 16) / 3 = 117, with the remainder dropped.
        int inner = maxWidth == LayoutConstraints.INFINITY ? count * scope.roundToPx(this.columns.width) + (count - 1) * gapX
                : Math.max(0, maxWidth - start - end);
        int columnWidth = Math.max(0, (inner - (count - 1) * gapX) / count);
        int size = measurables.size();
        Placeable[] placeables = new Placeable[size];
        int[] xs = new int[size];
        int[] ys = new int[size];
        List infos = new ArrayList(size);
        int y = top;
        // row * count is the row's first item index, so the loop ends once it passes the last item
        // and a partial last row is still laid out.
        for (int row = 0; row * count < size; row++) {
            int rowHeight = 0;
            for (int column = 0; column < count && row * count + column < size; column++) {
                int i = row * count + column;
                Placeable placeable = ((Remeasurer) measurables.get(i)).measure(
                        LayoutConstraints.create(columnWidth, columnWidth, 0, LayoutConstraints.INFINITY));
                placeables[i] = placeable;
                xs[i] = start + column * (columnWidth + gapX);
                ys[i] = y;
                rowHeight = Math.max(rowHeight, placeable.height);
                // When keys is shorter than the items, the key falls back to the boxed index.
                infos.add(new GridItemInfo(i, i < this.keys.size() ? this.keys.get(i) : i, GridItemInfo.pack(xs[i], ys[i]),
                        GridItemInfo.pack(placeable.width, placeable.height)));
            }
            y += rowHeight + gapY;
        }
        // The gap added after the last row is taken back here. An empty grid is only its vertical
        // padding.
        int contentHeight = size == 0 ? top + bottom : y - gapY + bottom;
        int width = maxWidth == LayoutConstraints.INFINITY ? start + inner + end : maxWidth;
        // The content height is clamped into the constraints' height range, so items may extend
        // past the returned height.
        int height = LayoutConstraints.constrainHeight(constraints, contentHeight);
        this.state.layoutInfo.setValue(new GridLayoutInfo(infos));
        return scope.createWithDefaults(width, height, MapsKt.emptyMap(), (ValueCallback) placementScope -> {
            for (int i = 0; i < size; i++) {
                PlacementScope.place((PlacementScope) placementScope, placeables[i], xs[i], ys[i]);
            }
            return Unit.INSTANCE;
        });
    }
}
