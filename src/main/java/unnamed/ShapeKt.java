/*
 * Two plain restartable composables of the bundled UI: colorContent, an area of a colour with the
 * given modifier, and shapeContent, a shape of the theme filled with a colour of the theme. The
 * stand-in renderer draws no colours, so each is one empty node; each restarts through
 * LambdaInvoker2 (kinds 5 and 9).
 */
package unnamed;

public final class ShapeKt {
    private ShapeKt() {
    }

    public static void colorContent(ColorRole color, ComposeModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1386221563);
        SpacerHelper.spacer(composer, modifier);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LambdaInvoker2(color, changed, modifier, (byte) 5);
        }
    }

    public static void shapeContent(ShapeSize shape, ColorRole color, Composer composer, int changed) {
        composer.startRestartGroup(1764331369);
        SpacerHelper.spacer(composer, ModifierCompanion.INSTANCE);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LambdaInvoker2(shape, changed, color, (byte) 9);
        }
    }
}
