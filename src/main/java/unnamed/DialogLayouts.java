/*
 * The AlertDialog's content: a column carrying the modifier it is given with the title, the text,
 * and a row with the dismiss and the confirm buttons at its end (a real renderer shows it in a
 * window of its own over a scrim; here it is composed in place). onDismiss is what closing it
 * from outside runs, as the options allow. Shape and colours only shape the drawing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogLayouts {
    private DialogLayouts() {
    }

    public static void dialogContent(Function0 onDismiss, Function2 confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 title, Function2 text, Object shape, long containerColor,
            long iconColor, long titleColor, long textColor, DialogOptions options, Composer composer, int changed,
            int changed1) {
        composer.startReplaceGroup(-1706232366);
        // As the platform's dialog window does, back dismisses the dialog, unless its options say
        // otherwise (none given are the defaults).
        Flags.backHandler(options == null || options.dismissOnBackPress, null, onDismiss, composer, 0);
        Modifier base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        NodeEmitter.column(composer, new SpacedArrangement(16.0f, true, null), Bias.START,
                PaddingModifiers.padding(FillModifiers.widthInMax(base, 560.0f), 24.0f), (c, flags) -> {
                    Composer inner = (Composer) c;
                    slot(inner, -1706216231, title);
                    slot(inner, -1706213345, text);
                    NodeEmitter.row(inner, new SpacedArrangement(8.0f, true, new ArrangementAlignment((byte) 3)),
                            VerticalBias.CENTER, FillModifiers.FILL_WIDTH, (c2, f2) -> {
                                Composer row = (Composer) c2;
                                slot(row, -1706205087, dismissButton);
                                confirmButton.invoke(row, 0);
                                return Unit.INSTANCE;
                            });
                    return Unit.INSTANCE;
                });
        composer.endGroup();
    }

    private static void slot(Composer composer, int key, Function2 content) {
        if (content != null) {
            composer.startReplaceGroup(key);
            content.invoke(composer, 0);
        } else {
            composer.startReplaceGroup(key + 1);
        }
        composer.endGroup();
    }
}
