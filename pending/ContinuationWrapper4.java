/*
 * Pairs a CancellableResumable with a TaskContext. The context it reports is the one it was given,
 * while stack-frame lookup and every resumeWith call are passed straight to the delegate.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationWrapper4 implements Continuation, StackFrameLink {
    public final CancellableResumable delegate;
    public final CoroutineContext context;

    public ContinuationWrapper4(CancellableResumable delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final StackFrameLink getDelegate() {
        return this.delegate;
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
