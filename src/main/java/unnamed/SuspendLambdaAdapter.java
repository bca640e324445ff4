/*
 * SuspendLambda for the bodies whose members are named m and o: m makes the instance for one
 * invocation (create) and o runs the body (invokeSuspend).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambdaAdapter extends SuspendLambda {

    public SuspendLambdaAdapter(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation m(Continuation completion, Object value);

    public abstract Object o(Object result);

    @Override
    public final Continuation<Object> create(Continuation<Object> completion, Object value) {
        return m(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return o(result);
    }
}
