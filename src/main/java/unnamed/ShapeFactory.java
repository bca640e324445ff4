/*
 * Shapes by their corners: rounded gives every corner the same radius in dp.
 */
package unnamed;

public final class ShapeFactory {
    private ShapeFactory() {
    }

    public static ShapeResolver.RoundedCorners rounded(float radius) {
        return new ShapeResolver.RoundedCorners(radius);
    }
}
