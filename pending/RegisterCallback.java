/*
 * Forwards each NSD event to the receiver as a NodeStack, passing its registration details on to
 * Callback0 unchanged.
 */
package unnamed;

import kotlin.Unit;

public final class RegisterCallback extends Callback0 implements ValueCallback {
    public RegisterCallback(
            int arity,
            Object receiver,
            Class cls,
            String registerName,
            String notifyName,
            int flags) {
        super(arity, receiver, cls, registerName, notifyName, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        NsdEvent event = (NsdEvent) obj;
        ((NodeStack) this.receiver).accept(event);
        return Unit.INSTANCE;
    }
}
