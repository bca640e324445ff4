/*
 * The confirmation asked before a paired Mac is forgotten: a dialog titled with the Mac's name, a
 * confirm button "この Mac を外す" (SwitchContent 13) that runs onConfirm and a dismiss button
 * "やめる" (SwitchContent 14) that runs onDismiss, which closing the dialog also runs.
 */
package unnamed;

import kotlin.Unit;

public final class ConfirmDialogs {
    private static final ComposableLambda CONFIRM_LABEL = new ComposableLambda(-1415437342, false, new SwitchContent((byte) 13));
    private static final ComposableLambda DISMISS_LABEL = new ComposableLambda(1736553827, false, new SwitchContent((byte) 14));

    public static void forgetDialog(String name, Action0 onConfirm, Action0 onDismiss, Composer composer, int changed) {
        composer.startReplaceGroup(-1567254398);
        ComposableLambda confirm = ComposableLambda.remember(1264905693, (BinaryFunction) (c, ch) -> {
            Buttons.textButton(onConfirm, ResourceUtils.testTag(ModifierCompanion.INSTANCE, "maclink.pairing.forget.confirm"), true, null,
                    null, null, CONFIRM_LABEL, (Composer) c, 0, 56);
            return Unit.INSTANCE;
        }, composer);
        ComposableLambda dismiss = ComposableLambda.remember(-1827154913, (BinaryFunction) (c, ch) -> {
            Buttons.textButton(onDismiss, ResourceUtils.testTag(ModifierCompanion.INSTANCE, "maclink.pairing.forget.dismiss"), true, null,
                    null, null, DISMISS_LABEL, (Composer) c, 0, 56);
            return Unit.INSTANCE;
        }, composer);
        ComposableLambda title = ComposableLambda.remember(-1120573698, (BinaryFunction) (c, ch) -> {
            TextHelper.text(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        }, composer);
        DialogLayouts.dialogContent(onDismiss, confirm, null, dismiss, title, null, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
        composer.endGroup();
    }

    private ConfirmDialogs() {
    }
}
