/*
 * Pairs a ContinuationBase with a TaskContext. The context it reports is the one it was given,
 * while stack-frame lookup and every resumeWith call are passed straight to the delegate.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class ContinuationWrapper4 implements Continuation, CoroutineStackFrame {
    public final ContinuationBase delegate;
    public final CoroutineContext context;

    public ContinuationWrapper4(ContinuationBase delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        return this.delegate;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }
}
