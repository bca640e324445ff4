/*
 * The semantics block of a paired Mac's row: it offers accessibility services the forget action
 * under its label.
 */
package unnamed;

import java.util.Collections;
import kotlin.Unit;

public final class ForgetLambda implements ValueCallback {
    public final String label;
    public final Action0 onForget;
    public final byte kind;

    public ForgetLambda(String label, Action0 onForget, byte kind) {
        this.label = label;
        this.onForget = onForget;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((SemanticsScope) scope).set(SemanticsKeys.CustomActions, Collections.singletonList(new MessagePair(this.label, this.onForget)));
        return Unit.INSTANCE;
    }
}
