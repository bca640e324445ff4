/*
 * The composition local of the theme's shapes; where no theme provides one, the default shapes.
 */
package unnamed;

public final class ShapeLocals {
    public static final LocalKey SHAPES = new LocalKey(ShapeScheme::new, (byte) 1);

    private ShapeLocals() {
    }
}
