/*
 * Dropdown menus. dropdownMenu shows its content, a column of items, while expanded is true and
 * nothing otherwise; in this stand-in of the renderer the menu is laid out in place instead of in a
 * popup window, so its items are part of the screen's tree and can be tapped; back closes it, as
 * the popup's does (onDismissRequest). Offset, scroll
 * state, popup properties, shape, colours and elevation only shape the drawing. menuItem is one
 * row of a menu: an optional leading icon and the text, tapped to run onClick while enabled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class MenuWidgets {

    public static void dropdownMenu(boolean expanded, Action0 onDismissRequest, Modifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        if (expanded) {
            composer.startReplaceGroup(-1431131331);
            // As the platform's popup does, back closes an open menu.
            Flags.backHandler(true, null, onDismissRequest, composer, 0);
            ColumnPolicy policy = ColumnLayout.measurePolicy(Arrangement.START, Bias.START, composer, 0);
            BoxLayout.emit(composer, policy, modifier, (c, ch) -> {
                content.invoke(ColumnReceiver.INSTANCE, c, 0);
                return Unit.INSTANCE;
            });
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1430976457);
            composer.end(false);
        }
    }

    public static void menuItem(Function2 text, Action0 onClick, Modifier modifier, Function2 leadingIcon, boolean enabled,
            Object colors, Object contentPadding, Composer composer, int changed, int defaults) {
        Modifier base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        Modifier row = PaddingModifiers.padding(FillModifiers.heightIn(SelectableModifiers.clickable(base, enabled, null, null, onClick, 0),
                48.0f, Float.NaN), 12.0f, 0.0f);
        RowPolicy policy = RowLayout.measurePolicy(new SpacedArrangement(12.0f, true, null), VerticalBias.CENTER, composer, 0);
        BoxLayout.emit(composer, policy, row, (c, ch) -> {
            if (leadingIcon != null) {
                leadingIcon.invoke(c, 0);
            }
            text.invoke(c, 0);
            return Unit.INSTANCE;
        });
    }
}
