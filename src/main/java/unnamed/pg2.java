/*
 * The state of a bottom sheet: the position it is at (currentValue), and in stateHolder.value the
 * check a move to another position must pass (a ValueCallback given the position, answering
 * Boolean). expand moves it to its full height when the check allows.
 */
package unnamed;

import kotlin.Unit;

public final class pg2 {
    public final LazyState currentValue = ComposeUiUtilKt.mutableStateOf(qg2.Hidden);
    public final Holder stateHolder;

    public pg2(ValueCallback confirmValueChange) {
        this.stateHolder = new Holder(confirmValueChange != null ? confirmValueChange : (ValueCallback) value -> Boolean.TRUE);
    }

    public final Object expand() {
        if (((Boolean) ((ValueCallback) this.stateHolder.value).invoke(qg2.Expanded)).booleanValue()) {
            this.currentValue.setValue(qg2.Expanded);
        }
        return Unit.INSTANCE;
    }

    /**
     * Holds the check of the moves.
     */
    public static final class Holder {
        public final Object value;

        public Holder(Object value) {
            this.value = value;
        }
    }
}
