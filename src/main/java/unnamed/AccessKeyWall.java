/*
 * The access wall the book screen shows once the trial has ended (LambdaHolder kind 5 called it
 * LayoutHelper.ErrorBanner): a column with the notice, the access-key field (tagged
 * access.key.input; typing goes to the view model through BridgeLambda kind 6), the last failure's
 * message and the cancel and activate buttons (LambdaHolder kind 3). Its AccessKeyViewModel is
 * remembered over the container's trial and licence manager and reports each outcome to the
 * container's state flow, which the app root shows (AccessNotice) and which closes the wall once a
 * key is accepted. Cancel runs onCancel (close the wall and go home).
 */
package unnamed;

import java.util.Collections;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class AccessKeyWall {
    private AccessKeyWall() {
    }

    public static void content(AppContainer container, PairingResult wall, Action0 onClose, Action0 onCancel, Composer composer,
            int changed) {
        composer.startReplaceGroup(-612175760);
        boolean invalid = composer.changed(container);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposerConstants.EMPTY) {
            remembered = new AccessKeyViewModel(container.getVerificationGate(), container.getAppScope(),
                    CoroutineScopeKt.plus(container.getAppScope(), Dispatchers.getMain()), container.getStateFlow());
            composer.updateRememberedValue(remembered);
        }
        AccessKeyViewModel accessKey = (AccessKeyViewModel) remembered;
        Object rememberedSetter = composer.rememberedValue();
        if (invalid || rememberedSetter == ComposerConstants.EMPTY) {
            rememberedSetter = new BridgeLambda(1, accessKey, AccessKeyViewModel.class, "setInput", "setInput(Ljava/lang/String;)V", 0, (byte) 6);
            composer.updateRememberedValue(rememberedSetter);
        }
        ValueCallback setInput = (ValueCallback) rememberedSetter;
        Dialect dialect = StringResolver.current();
        CatalogLocalizer localizer = dialect instanceof CatalogLocalizer ? (CatalogLocalizer) dialect
                : new CatalogLocalizer(Language.ja, null, Collections.emptyList());
        String error = (String) accessKey.error.getValue();
        LambdaHolder buttons = new LambdaHolder(accessKey, onCancel, localizer, (byte) 3);
        NodeEmitter.column(composer, new SpacedArrangement(16.0f, true, null), Bias.START,
                PaddingModifiers.padding(FillModifiers.fillMaxSize, 24.0f), (c, flags) -> {
                    Composer inner = (Composer) c;
                    TextHelper.text(localizer.format("試用期間が終わりました", Collections.emptyList()),
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, inner, 0, 0, 262142);
                    TextHelper.text(localizer.format("続けて読むには、アクセスキーを入れてください", Collections.emptyList()), null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 262142);
                    LayoutHelper.OutlinedTextField((String) accessKey.input.getValue(), setInput,
                            TestTagModifier.testTag(FillModifiers.fillMaxWidth, "access.key.input"), accessKey.isBusy(), null, null,
                            null, null, null, null, null, true, 0, 0, null, null, inner, 0, 0, 0);
                    if (error != null) {
                        inner.startReplaceGroup(-612175759);
                        TextHelper.text(error, TestTagModifier.testTag(ModifierCompanion.INSTANCE, "access.key.error"), 0L, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 262140);
                    } else {
                        inner.startReplaceGroup(-612175758);
                    }
                    inner.endGroup();
                    NodeEmitter.row(inner, new SpacedArrangement(8.0f, true, new ArrangementAlignment((byte) 3)),
                            VerticalBias.CENTER, FillModifiers.FILL_WIDTH, (c2, f2) -> {
                                buttons.invoke(DefaultProvider.INSTANCE, c2, 0);
                                return Unit.INSTANCE;
                            });
                    return Unit.INSTANCE;
                });
        composer.endGroup();
    }
}
