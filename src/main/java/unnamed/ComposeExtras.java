/*
 * Modifiers and composables under the name the shelf screens call, each handing over to the class
 * that holds the concept: verticalScroll adds a ScrollElement over a ScrollPosition remembered by
 * rememberScroll, background a PaintElement, animatedVisibility is AnimatedVisibility.show.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ComposeExtras {
    private ComposeExtras() {
    }

    public static ComposeModifier verticalScroll(Modifier modifier, ScrollPosition state, boolean enabled) {
        return modifier.then(new ScrollElement(state, true, enabled));
    }

    public static ScrollPosition rememberScroll(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new ScrollPosition(0);
            composer.updateRememberedValue(remembered);
        }
        return (ScrollPosition) remembered;
    }

    public static ComposeModifier background(Modifier modifier, long color, Object shape) {
        return modifier.then(new PaintElement(0.0f, new SolidFill(color), shape));
    }

    public static ComposeModifier border(Modifier modifier, float width, Brush brush, Object shape) {
        return modifier.then(new PaintElement(width, brush, shape));
    }

    public static void animatedVisibility(boolean visible, Modifier modifier, Object enter, Object exit, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibility.show(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }
}
