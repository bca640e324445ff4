/*
 * Opens and closes a menu through its remembered expanded flag: kind 28 closes it, the other kinds
 * (27 the shelf menu button, 29 the sort button) turn it over.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StateToggleLambda implements Action0 {
    public final MutableState state;
    public final byte kind;

    public StateToggleLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 28) {
            this.state.setValue(Boolean.FALSE);
        } else {
            this.state.setValue(!((Boolean) this.state.getValue()));
        }
        return Unit.INSTANCE;
    }
}
