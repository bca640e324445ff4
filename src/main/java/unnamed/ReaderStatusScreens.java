/*
 * The reader's screens before a book is shown. opening is the screen while a book opens: a centred
 * column carrying the modifier it is given, with a spinner (or, while the book is copied to the
 * device, a bar at the copied fraction), the title, the detail line when there is one, the seconds
 * the step has taken once there are any, and a cancel button that runs onClose. error shows the
 * message the book failed with and a close button that runs onClose.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReaderStatusScreens {
    private ReaderStatusScreens() {
    }

    public static void opening(Opening opening, Function0 onClose, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1203440512);
        NodeEmitter.column(composer, new SpacedArrangement(16.0f, true, new ArrangementAlignment((byte) 1)), Bias.CENTER,
                screenModifier(modifier), (c, flags) -> {
                    Composer inner = (Composer) c;
                    Float fraction = opening.copyFraction;
                    if (fraction == null) {
                        inner.startReplaceGroup(-1203431210);
                        ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, inner, 0, 1);
                    } else {
                        inner.startReplaceGroup(-1203431209);
                        ProgressIndicatorHelper.linearProgress(() -> fraction, null, 0L, 0L, 0, 0.0f, null, inner, 0, 2);
                    }
                    inner.endGroup();
                    line(inner, opening.title);
                    if (opening.detailText != null) {
                        inner.startReplaceGroup(-1203420041);
                        line(inner, DisplayText.resolve(opening.detailText));
                    } else {
                        inner.startReplaceGroup(-1203420040);
                    }
                    inner.endGroup();
                    if (opening.seconds > 0) {
                        inner.startReplaceGroup(-1203413337);
                        line(inner, LocalizerHolder.current().localize("%@ 秒",
                                ArrayUtils.asList(new Object[]{opening.seconds})));
                    } else {
                        inner.startReplaceGroup(-1203413336);
                    }
                    inner.endGroup();
                    closeButton(inner, "キャンセル", onClose);
                    return Unit.INSTANCE;
                });
        composer.endGroup();
    }

    public static void error(String message, Function0 onClose, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(1370982145);
        NodeEmitter.column(composer, new SpacedArrangement(16.0f, true, new ArrangementAlignment((byte) 1)), Bias.CENTER,
                screenModifier(modifier), (c, flags) -> {
                    Composer inner = (Composer) c;
                    line(inner, message);
                    closeButton(inner, "閉じる", onClose);
                    return Unit.INSTANCE;
                });
        composer.endGroup();
    }

    private static Modifier screenModifier(Modifier modifier) {
        Modifier base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        return PaddingModifiers.padding(base.then(FillModifiers.FILL_SIZE), 32.0f);
    }

    private static void line(Composer composer, String text) {
        TextHelper.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }

    private static void closeButton(Composer composer, String label, Function0 onClose) {
        Buttons.textButton(onClose, null, true, null, null, null, (ComposableFunction3) (scope, c, flags) -> {
            line((Composer) c, LocalizerHolder.current().localize(label, ArrayUtils.asList(new Object[0])));
            return Unit.INSTANCE;
        }, composer, 0, 2);
    }
}
