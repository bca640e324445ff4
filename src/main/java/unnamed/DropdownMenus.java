/*
 * The drop-down menu and its items under the name the shelf screens call (MenuWidgets').
 * defaults marks the arguments left at their defaults: bit 4 for the modifier, and for menuItem
 * bit 4 for the modifier, bit 8 for the icon and bit 16 for enabled.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DropdownMenus {
    private DropdownMenus() {
    }

    public static void dropdownMenu(boolean expanded, Function0 onDismiss, Modifier modifier, long offset,
            Object scrollState, Object properties, Object shape, long containerColor, float tonalElevation,
            Function3 content, Composer composer, int changed, int defaults) {
        MenuWidgets.dropdownMenu(expanded, onDismiss::invoke, (defaults & 4) != 0 ? null : modifier, offset, scrollState,
                properties, shape, containerColor, tonalElevation, content instanceof ComposableLambda
                        ? (ComposableLambda) content : new ComposableLambda(1431770713, false, content),
                composer, changed, defaults);
    }

    public static void menuItem(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon,
            boolean enabled, Object colors, Object contentPadding, Composer composer, int changed, int defaults) {
        MenuWidgets.menuItem(text, onClick::invoke, (defaults & 4) != 0 ? null : modifier,
                (defaults & 8) != 0 ? null : leadingIcon, (defaults & 16) != 0 || enabled, colors, contentPadding,
                composer, changed, defaults);
    }
}
