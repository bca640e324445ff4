/*
 * The buttons: button (filled), outlinedButton and textButton lay their content out in a row, and
 * iconButton centres its icon in a box. Each node carries the modifier it is given and a click on
 * it runs onClick while enabled, with the button role. Shape, colours, elevation, border and
 * padding only shape how a button is drawn, which the stand-in renderer does not do. defaults
 * marks the arguments left at their defaults: bit 2 for the modifier (none) and bit 4 for enabled
 * (true).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Buttons {
    private static final Role BUTTON = new Role(0);

    private Buttons() {
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Function3 content, Composer composer, int changed,
            int defaults) {
        rowButton(-1414302548, onClick, modifier, enabled, content, composer, defaults);
    }

    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        rowButton(-1776134358, onClick, modifier, enabled, content, composer, defaults);
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        rowButton(288797557, onClick, modifier, enabled, content, composer, defaults);
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-111063634);
        Modifier target = clickTarget(onClick, modifier, enabled, defaults);
        NodeEmitter.box(composer, BiasPoint.CENTER, FillModifiers.size(target, 40.0f), (c, flags) -> {
            content.invoke(c, 0);
            return Unit.INSTANCE;
        });
        composer.endGroup();
    }

    private static void rowButton(int key, Function0 onClick, Modifier modifier, boolean enabled, Function3 content,
            Composer composer, int defaults) {
        composer.startReplaceGroup(key);
        Modifier target = clickTarget(onClick, modifier, enabled, defaults);
        NodeEmitter.row(composer, new ArrangementVariant((byte) 2), VerticalBias.CENTER,
                FillModifiers.defaultMinSize(target, 58.0f, 40.0f), (c, flags) -> {
                    content.invoke(RowReceiver.INSTANCE, c, 6);
                    return Unit.INSTANCE;
                });
        composer.endGroup();
    }

    private static Modifier clickTarget(Function0 onClick, Modifier modifier, boolean enabled, int defaults) {
        Modifier base = (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        return SelectableModifiers.clickable(base, (defaults & 4) != 0 || enabled, null, BUTTON, onClick, 0);
    }
}
