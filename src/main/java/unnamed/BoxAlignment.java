/*
 * Helpers some screens call under this name; clickable is that of SelectableModifiers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BoxAlignment {

    public static ComposeModifier clickable(Modifier modifier, boolean enabled, String label, Object role, Function0 onClick, int mask) {
        return SelectableModifiers.clickable(modifier, enabled, label, role, onClick, mask);
    }

    public static ComposeModifier background(Modifier modifier, long color, Object shape) {
        return ComposeExtras.background(modifier, color, shape);
    }

    public static ComposeModifier verticalScroll(Modifier modifier, ScrollPosition state, boolean enabled) {
        return ComposeExtras.verticalScroll(modifier, state, enabled);
    }

    public static ScrollPosition rememberScrollState(Composer composer) {
        return ComposeExtras.rememberScroll(composer);
    }

    public static ComposeModifier applyAlignment(Modifier modifier, ScrollPosition state, boolean enabled) {
        return ComposeExtras.verticalScroll(modifier, state, enabled);
    }

    public static ScrollPosition rememberAlignment(Composer composer) {
        return ComposeExtras.rememberScroll(composer);
    }
}
