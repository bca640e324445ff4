/*
 * The state of a bottom sheet: the position it is at (currentValue), and in stateHolder.value the
 * check a move to another position must pass (a ValueCallback given the position, answering
 * Boolean). expand moves it to its full height when the check allows. dragState is the draggable
 * value a drag of the sheet moves and settles (the drag form of DiskCache), hidden at first, which
 * settles past half the way to the next position or above a velocity of 125, under that check.
 */
package unnamed;

import kotlin.Unit;

public final class SheetState {
    public final LazyState currentValue = ComposeUiUtilKt.mutableStateOf(SheetValue.Hidden);
    public final Holder stateHolder;
    public final DiskCache dragState;

    public SheetState(ValueCallback confirmValueChange) {
        this.stateHolder = new Holder(confirmValueChange != null ? confirmValueChange : (ValueCallback) value -> Boolean.TRUE);
        this.dragState = new DiskCache(SheetValue.Hidden, distance -> distance * 0.5f, () -> 125.0f,
                new EasingAnimationSpec(300, Easings.STANDARD), value -> ((ValueCallback) this.stateHolder.value).invoke(value));
    }

    public final Object expand() {
        if (((Boolean) ((ValueCallback) this.stateHolder.value).invoke(SheetValue.Expanded)).booleanValue()) {
            this.currentValue.setValue(SheetValue.Expanded);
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
