/*
 * Modifier helpers some screens call under this name; clickable and clickableWith are those of
 * SelectableModifiers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ModifierExtensions {

    public static ComposeModifier clickable(Modifier modifier, boolean enabled, String label, Object role, Function0 onClick, int mask) {
        return SelectableModifiers.clickable(modifier, enabled, label, role, onClick, mask);
    }

    public static ComposeModifier clickableWith(Modifier modifier, Object interactionSource, Object indication, boolean enabled,
            Object role, Function0 onClick, int mask) {
        return SelectableModifiers.clickableWith(modifier, interactionSource, indication, enabled, role, onClick, mask);
    }

    /**
     * A background of a colour in a shape; it only concerns drawing, which this stand-in of the
     * renderer does not do, so the modifier stays as given.
     */
    public static ComposeModifier background(Modifier modifier, long color, Shape shape) {
        return (ComposeModifier) modifier;
    }
}
