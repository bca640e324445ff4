/*
 * Helpers under the name the shelf screens call, each handing over to the class that holds the
 * concept: iconButton is Buttons.iconButton, areEqual is tr0.z (Intrinsics.areEqual).
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TreeUtils {
    private TreeUtils() {
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        Buttons.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static boolean areEqual(Object first, Object second) {
        return tr0.z(first, second);
    }
}
