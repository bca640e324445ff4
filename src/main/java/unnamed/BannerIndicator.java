/*
 * The Surface composable under the name some screens call: surface is a box carrying the modifier
 * it is given over a background of the colour in the shape, with content composed inside it.
 * Content colour and elevations only shape the drawing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class BannerIndicator {
    private BannerIndicator() {
    }

    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Function2 content, Composer composer, int changed, int defaults) {
        Modifier base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        NodeEmitter.box(composer, BiasPoint.TOP_START, ComposeExtras.background(base, color, shape), content);
    }
}
