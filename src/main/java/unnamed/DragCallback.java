/*
 * The tap callback of a DragController's tap gesture (kind 2): hands the tap position to onTap.
 */
package unnamed;

import kotlin.Unit;

public final class DragCallback implements GestureHandler {
    public final DragController controller;
    public final byte kind;

    public DragCallback(DragController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object position) {
        this.controller.onTap(((FloatMath) position).value);
        return Unit.INSTANCE;
    }
}
