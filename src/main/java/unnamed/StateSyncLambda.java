/*
 * The effect of a produced state: it runs block with the state as its receiver, so the block can
 * set the state's value while the effect lives.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Runs block with state as its receiver inside a coroutine, so the block can set the state while
 * it runs. invoke builds a fresh copy through m, carrying over block, state and kind, and starts
 * it with Unit. o steps by label: at 0 it rethrows a failed result, then sets label to 1 before
 * calling block, so that a resume after suspension lands in case 1; if block suspends, o returns
 * the suspended marker. Case 1 only rethrows a failure, and both cases end with Unit; any other
 * label throws IllegalStateException.
 */
public final class StateSyncLambda extends SuspendLambdaAdapter implements BinaryFunction {
    public final Function2 block;
    public final MutableState state;
    public final byte kind;
    public int label;

    public StateSyncLambda(Function2 block, MutableState state, Continuation continuation, byte kind) {
        super(2, continuation);
        this.block = block;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StateSyncLambda) m((Continuation) continuation, scope)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Continuation completion, Object value) {
        return new StateSyncLambda(this.block, this.state, completion, this.kind);
    }

    @Override
    public final Object o(Object result) {
        switch (this.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                this.label = 1;
                Object value = this.block.invoke(this.state, this);
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
