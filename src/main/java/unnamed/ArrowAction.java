/*
 * Actions on a piece of the screens' state, by kind: 0 clears it (null), 11 and 13 set it true (a
 * dialog or a menu opens), 12 and 14 set it false (it closes).
 */
package unnamed;

import kotlin.Unit;

public final class ArrowAction implements Action0 {
    public final LazyState state;
    public final byte kind;

    public ArrowAction(LazyState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(null);
                break;
            case 11:
            case 13:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
