/*
 * A tap callback that runs an action and ignores where the tap was (kind 2, the one the pointer
 * handlers build).
 */
package unnamed;

import kotlin.Unit;

public final class ActionCallback implements GestureHandler {
    public final Action0 action;
    public final byte kind;

    public ActionCallback(Action0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object position) {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
