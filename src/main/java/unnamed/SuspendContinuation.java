/*
 * Resumes a FocusHost operation. When resumed, it saves the result, sets the sign bit of
 * resultIndex and calls host.dispatch again with itself, always reporting suspension to its
 * caller.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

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
        this.host.dispatch(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
