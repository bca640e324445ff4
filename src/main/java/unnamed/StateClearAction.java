/*
 * Sets a piece of the screens' state to the value it is given (kind 3); passing null clears it.
 */
package unnamed;

import kotlin.Unit;

public final class StateClearAction implements ValueCallback {
    public final LazyState state;
    public final byte kind;

    public StateClearAction(LazyState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
