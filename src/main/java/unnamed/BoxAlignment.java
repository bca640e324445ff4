/*
 * Helpers some screens call under this name; clickable is that of SelectableModifiers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BoxAlignment {

    public static ComposeModifier clickable(Modifier modifier, boolean enabled, String label, Object role, Function0 onClick, int mask) {
        return SelectableModifiers.clickable(modifier, enabled, label, role, onClick, mask);
    }
}
