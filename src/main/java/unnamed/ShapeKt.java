/*
 * shapeContent is a box of the given shape filled with the given colour; LambdaInvoker2 kind 9
 * composes it again.
 */
package unnamed;

public final class ShapeKt {
    private ShapeKt() {
    }

    public static void shapeContent(Shape shape, ColorValue color, Composer composer, int changed) {
        composer.startRestartGroup(-1283599155);
        BoxLayout.box(ComposeExtras.background(ModifierCompanion.INSTANCE, color.value, shape), composer, 0);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LambdaInvoker2(shape, color, changed, (byte) 9);
        }
    }
}
