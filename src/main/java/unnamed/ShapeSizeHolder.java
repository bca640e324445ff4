/*
 * Shapes the screens use by name: CIRCLE rounds every corner by half the shorter side.
 */
package unnamed;

public final class ShapeSizeHolder {
    public static final RoundShape CIRCLE = new RoundShape(50);

    private ShapeSizeHolder() {
    }
}
