/*
 * Reference to NodeStack.add: adds each entry it is called with to the receiver NodeStack, passing
 * its registration details on to Callback0 unchanged.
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
        Object event = obj;
        ((NodeStack) this.receiver).add(event);
        return Unit.INSTANCE;
    }
}
