/*
 * Resumes a continuation after running a step: when the awaited call completes normally, after
 * runs first, then outer is resumed with the same result.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class AfterContinuation implements Continuation {
    public final Continuation outer;
    public final Runnable after;

    public AfterContinuation(Continuation outer, Runnable after) {
        this.outer = outer;
        this.after = after;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.outer.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        if (!(result instanceof Result.Failure)) {
            this.after.run();
        }
        this.outer.resumeWith(result);
    }
}
