/*
 * Shapes components use by default: circle rounds every corner by half.
 */
package unnamed;

public final class ShapeDefaults {
    private static final CornerSize HALF = new CornerSize(50.0f);
    public static final RoundedShape circle = new RoundedShape(HALF, HALF, HALF, HALF);

    private ShapeDefaults() {
    }
}
