/*
 * Closes a menu when it is dismissed: sets its remembered expanded flag to false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StateDismissLambda implements Action0 {
    public final MutableState state;
    public final byte kind;

    public StateDismissLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
