/*
 * Widgets under the name the shelf screens call, each handing over to the class that holds the
 * concept: the buttons are Buttons', provide is LocalProviders.provide and lazyList is
 * LazyLists.column (its arguments in the order the screens pass them).
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonWidget {
    private ButtonWidget() {
    }

    public static void filledButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Function3 content, Composer composer, int changed,
            int defaults) {
        Buttons.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer,
                changed, defaults);
    }

    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        Buttons.outlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer,
                changed, defaults);
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        Buttons.textButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed,
                defaults);
    }

    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        LocalProviders.provide(value, content, composer, changed);
    }

    public static void lazyList(int changed, int defaults, Object state, Object contentPadding, Object arrangement,
            Object alignment, Function1 content, Composer composer, Object flingBehavior, Modifier modifier,
            Object overscroll, boolean reverseLayout) {
        LazyLists.column(modifier, content, composer);
    }
}
