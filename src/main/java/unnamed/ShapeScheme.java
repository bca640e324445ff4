/*
 * The theme's shapes as components read them from ShapeLocals.SHAPES: surfaceShape is the large
 * shape of sheets and their handles, every corner rounded by 28 dp.
 */
package unnamed;

public final class ShapeScheme {
    private static final CornerSize LARGE = CornerSize.dp(28.0f);
    public final RoundedShape surfaceShape = new RoundedShape(LARGE, LARGE, LARGE, LARGE);
}
