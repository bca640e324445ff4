/*
 * Semantics of the reader's page (kind 10): the node describes itself with the current page's
 * label.
 */
package unnamed;

import kotlin.Unit;

public final class PageTextLambda implements ValueCallback {
    public final String label;
    public final byte kind;

    public PageTextLambda(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        SemanticsFunctions.setContentDescription((SemanticsScope) scope, this.label);
        return Unit.INSTANCE;
    }
}
