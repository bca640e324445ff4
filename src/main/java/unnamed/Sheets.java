/*
 * The modal bottom sheet. rememberSheetState keeps one SheetStateHolder at the call site.
 * modalSheet shows its content in a column carrying the modifier it is given, over the screen (a
 * real renderer draws it in a window of its own with a scrim; here it is composed in place), while
 * the sheet state says it is visible; onDismiss is what closing it from outside runs. Width,
 * shape, colours, elevation, scrim, drag handle and insets only shape the drawing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Sheets {
    private Sheets() {
    }

    public static SheetStateHolder rememberSheetState(int changed, int defaults, Composer composer,
            boolean skipPartiallyExpanded) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new SheetStateHolder(skipPartiallyExpanded);
            composer.updateRememberedValue(remembered);
        }
        return (SheetStateHolder) remembered;
    }

    public static void modalSheet(Function0 onDismiss, Modifier modifier, SheetStateHolder sheetState, float maxWidth,
            boolean gesturesEnabled, Object shape, long containerColor, long contentColor, long tonalElevation,
            Object scrimColor, Object dragHandle, Object windowInsets, Function3 content, Composer composer,
            int changed) {
        if (sheetState.isVisible()) {
            composer.startReplaceGroup(-314218302);
            // As the sheet's window does, back closes it.
            Flags.backHandler(true, null, onDismiss, composer, 0);
            Modifier base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
            NodeEmitter.column(composer, Arrangement.START, Bias.START, base.then(FillModifiers.FILL_WIDTH), (c, flags) -> {
                content.invoke(ColumnReceiver.INSTANCE, c, 6);
                return Unit.INSTANCE;
            });
        } else {
            composer.startReplaceGroup(-313906350);
        }
        composer.endGroup();
    }
}
