/*
 * The blocks a draggable runs when a drag starts (kind 0) and when it stops (kind 1), as
 * ModifierFactory shares them by default: they do nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class DragLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final byte kind;

    public DragLambda(int arity, Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object completion) {
        return ((DragLambda) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Object> create(Continuation<Object> completion, Object value) {
        return new DragLambda(getArity(), completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
