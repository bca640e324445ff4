/*
 * Composes popup content chosen by kind, and both kinds return Unit.INSTANCE. Kind 0 wraps a kind 1
 * instance through LocalProviders.provide with PopupView.inPopup provided as TRUE. Kind 1 builds a modifier from the popup and emits one
 * layout node whose body is the current value of content. When composer.shouldExecute returns false,
 * composer.skipToGroupEnd runs instead.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;

public final class ComposeContentFunction implements BinaryFunction {
    public final byte kind;
    public final State content;
    public final PopupView popup;

    public ComposeContentFunction(PopupView popup, State content, byte b) {
        this.kind = b;
        this.popup = popup;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit = Unit.INSTANCE;
        State content = this.content;
        PopupView popup = this.popup;
        boolean z = false;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (this.kind) {
            case 0:
                // N receives the low flag bit and whether the low two bits differ from 2; with
                // intValue 2, both arguments are false.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    LocalProviders.provide(PopupView.inPopup.provides(Boolean.TRUE), CharUtils.composableLambda(1022273628, new ComposeContentFunction(popup, content, (byte) 1), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // K returns the stored slot, and ComposerConstants.EMPTY marks an empty one, so the popup's semantics
                    // block (ScrollStateLambda kind 8) is created once and reused on later passes.
                    Object remembered = composer.rememberedValue();
                    Object empty = ComposerConstants.EMPTY;
                    if (remembered == empty) {
                        remembered = new ScrollStateLambda((byte) 8);
                        composer.updateRememberedValue(remembered);
                    }
                    OneArgFunction semanticsBlock = (OneArgFunction) remembered;
                    ModifierChain modifier = SemanticsModifiers.semantics(EmptyModifierHolder.a, false, semanticsBlock);
                    boolean changed = composer.changedInstance(popup);
                    Object remembered2 = composer.rememberedValue();
                    // The PopupAction block is rebuilt whenever composer.changedInstance reports a change in popup.
                    if (changed || remembered2 == empty) {
                        remembered2 = new PopupAction(popup, (byte) 0);
                        composer.updateRememberedValue(remembered2);
                    }
                    // The second argument to withAlpha is 1.0f only when the popup can calculate its
                    // position, and 0.0f otherwise.
                    Modifier positioned = ReaderUiKt.withAlpha(LayoutScopes.withPlacementCallback(modifier, (OneArgFunction) remembered2), popup.getCanCalculatePosition() ? 1.0f : 0.0f);
                    BinaryFunction body = (BinaryFunction) content.getValue();
                    Object remembered3 = composer.rememberedValue();
                    if (remembered3 == empty) {
                        remembered3 = ZoomHelper.boxPolicy(LayoutConstants.TOP_START, false);
                        composer.updateRememberedValue(remembered3);
                    }
                    BoxPolicy measurePolicy = (BoxPolicy) remembered3;
                    int hashCode = Long.hashCode(composer.T);
                    CompositionLocalRef locals = composer.currentCompositionLocalMap();
                    ModifierChain materialized = ModifierUtils.materialize(composer, positioned);
                    AppColors.NODE_CONSTRUCTOR.getClass();
                    composer.startReusableNode();
                    // S selects creating the node with AppColors.NODE_CONSTRUCTOR; otherwise j0 is called. The measure
                    // policy, locals, key and then the modifier are set before the body composes,
                    // and p(true) closes the node.
                    if (composer.S) {
                        composer.createNode(AppColors.NODE_CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Tagged.set(LayoutConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                    Tagged.set(LayoutConstants.SET_LOCALS, composer, locals);
                    Integer key = hashCode;
                    Tagged.set(LayoutConstants.SET_KEY_HASH, composer, key);
                    Tagged.commitKeyHash(composer);
                    Tagged.set(LayoutConstants.SET_MODIFIER, composer, materialized);
                    body.e(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
