/*
 * Semantics blocks of the title bars and the page loading notice, by kind: 4 marks a screen's title
 * a heading; 15 gives the loading spinner no semantics of its own, the text beside it speaking for it;
 * 8 marks a popup's content as a popup (SelectionHandleLambda, ComposeContentFunction).
 */
package unnamed;

import kotlin.Unit;

public final class ScrollStateLambda implements ValueCallback {
    public final byte kind;

    public ScrollStateLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        if (this.kind == 4) {
            SemanticsFunctions.heading((SemanticsScope) scope);
        } else if (this.kind == 8) {
            ((SemanticsScope) scope).set(SemanticsKeys.IsPopup, Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
