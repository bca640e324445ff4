/*
 * Modifiers that make a node react to taps. clickable runs onClick; selectable also says whether
 * the node is the selected one; toggleable says whether it is on and hands onValueChange the
 * opposite value. A disabled node takes no taps. role says what kind of control the node is, and
 * the click label and the press indication only concern accessibility services and drawing. The
 * mask of clickable and clickableWith marks the arguments left at their defaults (enabled true,
 * label and role none).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectableModifiers {

    public static ComposeModifier clickable(Modifier modifier, boolean enabled, String label, Object role, Function0 onClick, int mask) {
        return modifier.then(new ClickableSpec((mask & 1) != 0 || enabled, (mask & 4) != 0 ? null : role, null, onClick));
    }

    public static ComposeModifier clickableWith(Modifier modifier, Object interactionSource, Object indication, boolean enabled,
            Object role, Function0 onClick, int mask) {
        return modifier.then(new ClickableSpec((mask & 4) != 0 || enabled, (mask & 16) != 0 ? null : role, null, onClick));
    }

    public static ComposeModifier selectable(Modifier modifier, boolean selected, Object role, Function0 onClick) {
        return modifier.then(new ClickableSpec(true, role, selected, onClick));
    }

    public static ComposeModifier toggleable(Modifier modifier, boolean value, Object role, Function1 onValueChange) {
        return modifier.then(new ClickableSpec(true, role, value, () -> {
            onValueChange.invoke(!value);
            return Unit.INSTANCE;
        }));
    }
}
