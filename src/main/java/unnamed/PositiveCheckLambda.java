/*
 * Lambda over a continuation that reports whether an int argument is greater than zero.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class PositiveCheckLambda
extends SuspendLambdaAdapter
implements BinaryFunction {
    public int value;

    @Override
    public final Object invoke(Object number, Object continuation) {
        int intValue = ((Number)number).intValue();
        // e never runs o on this instance: m builds a fresh copy holding the int, and o on that
        // copy answers. 5 gives true; 0 and -3 give false.
        return ((PositiveCheckLambda)m((Continuation)continuation, intValue)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Continuation continuation, Object number) {
        PositiveCheckLambda positiveCheckLambda = new PositiveCheckLambda(2, continuation);
        positiveCheckLambda.value = ((Number)number).intValue();
        return positiveCheckLambda;
    }

    @Override
    public final Object o(Object result) {
        int value = this.value;
        ResultChecks.throwOnFailure(result);
        return value > 0;
    }

    public PositiveCheckLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
