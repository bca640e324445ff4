/*
 * What the weighted line measuring of a row or column asks of its measure policy: g the
 * constraints of a child (main-axis min and max, cross-axis max, whether it fills a weighted
 * share), i and h a placeable's main and cross size, f the main-axis positions of the children in
 * a line of a given size, j the layout that places the line's children.
 */
package unnamed;

public interface RowColumnMeasurePolicy {
    long g(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean fill);

    int i(Placeable placeable);

    int h(Placeable placeable);

    void f(int mainAxisLayoutSize, int[] childrenMainAxisSize, int[] mainAxisPositions, Factory scope);

    Factory j(Placeable[] placeables, Factory scope, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize,
            int[] crossAxisOffset, int currentLineIndex, int startIndex, int endIndex);
}
