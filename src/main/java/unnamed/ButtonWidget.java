/*
 * Contents of the shelf top bar's icon buttons: MENU_ICON opens the shelf menu, SORT_ICON the
 * sort menu (its icon IconProvider kind 25). ActionButton is an item of the shelf menu.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ButtonWidget {
    private static final Lazy menu = LazyKt.lazy(() -> ColorScheme.named("Menu", false));
    private static final Lazy sort = LazyKt.lazy(new IconProvider((byte) 25));
    public static final BinaryFunction MENU_ICON = new IconContent(menu::getValue, null);
    public static final BinaryFunction SORT_ICON = new IconContent(sort::getValue, null);

    private ButtonWidget() {
    }

    // The buttons are Buttons', provide is LocalProviders.provide and lazyList is LazyLists.column
    // (its arguments in the order the shelf screens pass them).
    public static void filledButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled,
            Object shape, Object colors, Object elevation, Object border, Object contentPadding,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        Buttons.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer,
                changed, defaults);
    }

    public static void outlinedButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled,
            Object shape, Object colors, Object border, Object contentPadding, kotlin.jvm.functions.Function3 content,
            Composer composer, int changed, int defaults) {
        Buttons.outlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer,
                changed, defaults);
    }

    public static void textButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled,
            Object shape, Object colors, Object contentPadding, kotlin.jvm.functions.Function3 content,
            Composer composer, int changed, int defaults) {
        Buttons.textButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed,
                defaults);
    }

    public static void provide(androidx.compose.runtime.ProvidedValue value, kotlin.jvm.functions.Function2 content,
            Composer composer, int changed) {
        LocalProviders.provide(value, content, composer, changed);
    }

    public static void lazyList(int changed, int defaults, Object state, Object contentPadding, Object arrangement,
            Object alignment, kotlin.jvm.functions.Function1 content, Composer composer, Object flingBehavior,
            Modifier modifier, Object overscroll, boolean reverseLayout) {
        LazyLists.column(modifier, content, composer);
    }

    // One item of the shelf menu: MenuWidgets.menuItem, enabled unless the caller gives enabled
    // (defaults bit 5 clear) as false.
    public static void ActionButton(kotlin.jvm.functions.Function2 text, Action0 onClick, Modifier modifier,
            kotlin.jvm.functions.Function2 leadingIcon, boolean enabled, Object colors, Object contentPadding,
            Composer composer, int changed, int defaults) {
        MenuWidgets.menuItem(text, onClick, modifier, leadingIcon, enabled || (defaults & 32) != 0, colors, contentPadding,
                composer, changed, defaults);
    }
}
