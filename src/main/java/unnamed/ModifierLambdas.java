/*
 * Semantics blocks of a snackbar, by kind: each makes the node a polite live region, so that
 * accessibility services read out its message when it appears.
 */
package unnamed;

import kotlin.Unit;

public final class ModifierLambdas implements ValueCallback {
    public final byte kind;

    public ModifierLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        SemanticsFunctions.liveRegion((SemanticsScope) scope, 0);
        return Unit.INSTANCE;
    }
}
