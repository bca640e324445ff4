/*
 * The corner sizes of the theme's shapes a component names when it takes its shape from the theme;
 * radius gives the corner radius in dp (CornerFull rounds a whole side, 50 percent).
 */
package unnamed;

public enum ShapeSize {
    CornerNone(0.0f), CornerExtraSmall(4.0f), CornerExtraSmallTop(4.0f), CornerSmall(8.0f), CornerMedium(12.0f),
    CornerLarge(16.0f), CornerLargeEnd(16.0f), CornerLargeTop(16.0f), CornerExtraLarge(28.0f),
    CornerExtraLargeTop(28.0f), CornerFull(Float.POSITIVE_INFINITY);

    public final float radius;

    ShapeSize(float radius) {
        this.radius = radius;
    }
}
