/*
 * Resumes a FocusHost operation. When resumed, it saves the result, sets the sign bit of
 * resultIndex and calls host.dispatch again with itself, returning that call's result to its
 * caller.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends Continuation2 {
    public Object result;
    public int resultIndex;
    public final FocusHost host;

    public SuspendContinuation(FocusHost host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultIndex |= Integer.MIN_VALUE;
        return this.host.dispatch(null, this);
    }
}
