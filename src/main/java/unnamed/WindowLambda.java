/*
 * Semantics blocks of the shelf screens, by kind: 18 makes an error message a polite live region,
 * so that it is read out when it appears; 16 gives a loading spinner no semantics of its own,
 * leaving the screen's loading tag to speak for it.
 */
package unnamed;

import kotlin.Unit;

public final class WindowLambda implements ValueCallback {
    public final byte kind;

    public WindowLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        if (this.kind == 18) {
            SemanticsFunctions.liveRegion((SemanticsScope) scope, 0);
        }
        return Unit.INSTANCE;
    }
}
