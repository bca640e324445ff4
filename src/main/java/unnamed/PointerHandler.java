/*
 * Pointer-input handler that runs the stored block in a coroutine scope (BuildersKt.coroutineScope), as a
 * ScopedSuspendLambda. The two kinds differ only in the tag byte passed to that lambda, 0 or 1. If
 * the run suspends, the COROUTINE_SUSPENDED marker is passed back unchanged. Otherwise Unit is
 * returned, whatever value the run produced.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class PointerHandler implements PointerInputEventHandler {
    public final byte switchingField;
    public final PointerBlockFn block;

    @Override
    public final Object invoke(PointerScope pointerInputScope, Continuation continuation) {
        switch (this.switchingField) {
            case 0: {
                Object b = BuildersKt.coroutineScope(new ScopedSuspendLambda(pointerInputScope, this.block, null, (byte) 0), continuation);
                return b == CoroutineSingletons.COROUTINE_SUSPENDED ? b : Unit.INSTANCE;
            }
            default: {
                Object b2 = BuildersKt.coroutineScope(new ScopedSuspendLambda(pointerInputScope, this.block, null, (byte) 1), continuation);
                return b2 == CoroutineSingletons.COROUTINE_SUSPENDED ? b2 : Unit.INSTANCE;
            }
        }
    }

    public PointerHandler(PointerBlockFn block, byte kind) {
        this.switchingField = kind;
        this.block = block;
    }
}
