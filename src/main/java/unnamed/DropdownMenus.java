/*
 * The drop-down menu and its items. While expanded, dropdownMenu shows its content in a column
 * carrying the modifier it is given (a real renderer puts it in a popup over the anchor; here it
 * is composed in place, after the anchor); onDismiss is what closing it from outside runs.
 * menuItem is one row of a menu: its text and leading icon in a row that runs onClick when tapped
 * while enabled. Offset, scroll state, popup properties, shape and colours only shape the drawing.
 * defaults marks the arguments left at their defaults: bit 4 for the modifier, and for menuItem
 * bit 4 for the modifier, bit 8 for the icon and bit 16 for enabled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DropdownMenus {
    private static final Role MENU_ITEM = new Role(0);

    private DropdownMenus() {
    }

    public static void dropdownMenu(boolean expanded, Function0 onDismiss, Modifier modifier, long offset,
            Object scrollState, Object properties, Object shape, long containerColor, float tonalElevation,
            Function3 content, Composer composer, int changed, int defaults) {
        if (expanded) {
            composer.startReplaceGroup(1431770713);
            Modifier base = (defaults & 4) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
            NodeEmitter.column(composer, Arrangement.START, Bias.START, FillModifiers.widthInMax(base, 280.0f),
                    (c, flags) -> {
                        content.invoke(ColumnReceiver.INSTANCE, c, 6);
                        return Unit.INSTANCE;
                    });
        } else {
            composer.startReplaceGroup(1432200117);
        }
        composer.endGroup();
    }

    public static void menuItem(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon,
            boolean enabled, Object colors, Object contentPadding, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1564716777);
        Modifier base = (defaults & 4) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        Function2 icon = (defaults & 8) != 0 ? null : leadingIcon;
        Modifier target = FillModifiers.heightIn(SelectableModifiers.clickable(base, (defaults & 16) != 0 || enabled,
                null, MENU_ITEM, onClick, 0), 48.0f, Float.NaN);
        NodeEmitter.row(composer, new SpacedArrangement(12.0f, true, null), VerticalBias.CENTER, target, (c, flags) -> {
            Composer inner = (Composer) c;
            if (icon != null) {
                inner.startReplaceGroup(-1564642871);
                icon.invoke(inner, 0);
            } else {
                inner.startReplaceGroup(-1564605655);
            }
            inner.endGroup();
            text.invoke(inner, 0);
            return Unit.INSTANCE;
        });
        composer.endGroup();
    }
}
