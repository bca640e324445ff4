/*
 * The press callback of a DragController's tap gesture: hands the press position to onPress. The
 * continuation argument of the constructor is not kept; the callback does not suspend.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DragStartBlock implements GestureHandler {
    public final DragController controller;

    public DragStartBlock(DragController controller, Continuation continuation) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object position) {
        this.controller.onPress(((FloatMath) position).value);
        return Unit.INSTANCE;
    }
}
