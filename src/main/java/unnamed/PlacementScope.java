/*
 * The scope in which a layout places its measured children. place puts a child at a position;
 * placeRelative mirrors the x position within the parent's width when the layout direction is
 * right to left; placeWithLayer places like place, the layer block being for drawing only.
 * roundToPx converts a dp value with the scope's density. A lazy layout sets placingItems while it
 * places its items. k places a placeable at a packed position (x high, y low).
 */
package unnamed;

public class PlacementScope {
    public final int parentWidth;
    public final LayoutDirection layoutDirection;
    public final float density;
    public boolean placingItems;

    public PlacementScope(int parentWidth, LayoutDirection layoutDirection, float density) {
        this.parentWidth = parentWidth;
        this.layoutDirection = layoutDirection;
        this.density = density;
    }

    public final int roundToPx(float dp) {
        return Math.round(dp * this.density);
    }

    public static void place(PlacementScope scope, Placeable placeable, int x, int y) {
        placeable.placeAt(x, y);
    }

    public static void k(PlacementScope scope, Placeable placeable, long position) {
        place(scope, placeable, (int) (position >> 32), (int) position);
    }

    public static void placeRelative(PlacementScope scope, Placeable placeable, int x, int y) {
        if (scope.layoutDirection == LayoutDirection.Rtl) {
            x = scope.parentWidth - placeable.width - x;
        }
        placeable.placeAt(x, y);
    }

    public static void placeWithLayer(PlacementScope scope, Placeable placeable, int x, int y, Object layerBlock, int mask) {
        placeable.placeAt(x, y);
    }

    /**
     * The value a layout set for a ruler while placing, or NaN: the stand-in layouts set no rulers.
     */
    public float valueFor(Candidate ruler) {
        return Float.NaN;
    }
}
