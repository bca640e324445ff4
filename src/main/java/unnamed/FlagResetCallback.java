/*
 * All four variant branches do the same thing, so variant has no effect on behavior. Because the
 * flag is reset before the action runs, the action always sees the flag as false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Clears the flag, then runs the action.
 */
public final class FlagResetCallback implements Action0 {
    public final byte variant;
    public final Action0 action;
    public final MutableState flag;

    /**
     * The parameter names differ from the fields: forward becomes action, and forward2 becomes
     * flag.
     */
    public FlagResetCallback(Action0 forward, MutableState forward2, byte variant) {
        this.variant = variant;
        this.action = forward;
        this.flag = forward2;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        Object unit = Unit.INSTANCE;
        MutableState actionHandler = this.flag;
        Action0 action = this.action;
        switch (b) {
            case 0:
                actionHandler.setValue(Boolean.FALSE);
                action.invoke();
                return unit;
            case 1:
                actionHandler.setValue(Boolean.FALSE);
                action.invoke();
                return unit;
            case 2:
                actionHandler.setValue(Boolean.FALSE);
                action.invoke();
                return unit;
            default:
                actionHandler.setValue(Boolean.FALSE);
                action.invoke();
                return unit;
        }
    }
}
