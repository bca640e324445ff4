/*
 * Completion handler that resumes a waiting continuation with Unit when the job completes, so the
 * waiting side proceeds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ResumeOnCancel extends CancellableBase {
    public final Continuation continuation;

    public ResumeOnCancel(Continuation nsdResolver) {
        this.continuation = nsdResolver;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable th) {
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
