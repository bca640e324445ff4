/*
 * Base runnable for resuming a dispatched continuation. run takes the continuation from c() and
 * the state from h(), swaps the continuation's context values in around the resumption, and
 * resumes with a cancellation, a failure or the state mapped through e. g is the mode that decides
 * whether a cancelled job in the context overrides a successful state. Errors in this machinery
 * itself are wrapped in f and reported to the context's exception handler, and a TaskDispatchException has its inner
 * cause reported the same way.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.Job;
import kotlin.ResultKt;

public abstract class DispatchedTask extends SchedulerTask {
    public int g;

    public DispatchedTask(int g) {
        super(0L, false);
        this.g = g;
    }

    public abstract Continuation c();

    public abstract Object h();

    public void b(CancellationException cancellationException) {
    }

    public Throwable d(Object obj) {
        // Only an FailedCompletionState state carries a failure; any other state yields null and is treated as
        // success.
        FailedCompletionState failure = (FailedCompletionState) (!(obj instanceof FailedCompletionState) ? null : obj);
        if (failure != null) {
            return failure.a;
        }
        return null;
    }

    public Object e(Object obj) {
        return obj;
    }

    public final void f(Throwable th) {
        CoroutinesInternalError coroutinesInternalError = new CoroutinesInternalError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", th);
        CoroutineExceptionHandlerKt.handleCoroutineException(c().getContext(), coroutinesInternalError);
    }

    @Override
    public final void run() {
        try {
            // Lets the checked exception be caught below.
            if (false) {
                throw (TaskDispatchException) null;
            }
            DispatchedContinuationBase dispatched = (DispatchedContinuationBase) c();
            Continuation delegate = dispatched.i;
            Object countOrElement = dispatched.k;
            CoroutineContext context = delegate.getContext();
            // The context values are swapped in for the resumption; oldValue is what must be put
            // back afterwards.
            Object oldValue = MiscRuntimeUtils.updateThreadContext(context, countOrElement);
            UndispatchedCoroutineBase undispatched;
            if (oldValue != MiscRuntimeUtils.O) {
                undispatched = MiscTextUtils.undispatchedCompletion(delegate, context, oldValue);
            } else {
                undispatched = null;
            }
            Job job = null;
            try {
                CoroutineContext jobContext = delegate.getContext();
                Object state = h();
                Throwable exception = d(state);
                if (exception == null) {
                    int mode = this.g;
                    // Only modes 1 and 2 look up the job; under other modes a cancelled job does
                    // not stop a successful state from being delivered.
                    if (mode == 1 || mode == 2) {
                        job = (Job) jobContext.get(Job.Key);
                    }
                }
                // A cancelled job wins over a successful state: b sees the cause first, then the
                // continuation is resumed with it as a failure.
                if (job != null && !job.isActive()) {
                    CancellationException cause = job.getCancellationException();
                    b(cause);
                    delegate.resumeWith(ResultKt.createFailure(cause));
                } else if (exception != null) {
                    delegate.resumeWith(ResultKt.createFailure(exception));
                } else {
                    delegate.resumeWith(e(state));
                }
            } catch (Throwable th) {
                // The old context values are restored on failure too, unless the undispatched
                // completion reports through v0 that it should not happen yet.
                if (undispatched == null || undispatched.v0()) {
                    MiscRuntimeUtils.restoreThreadContext(context, oldValue);
                }
                throw th;
            }
            if (undispatched == null || undispatched.v0()) {
                MiscRuntimeUtils.restoreThreadContext(context, oldValue);
                return;
            }
        } catch (TaskDispatchException dispatchException) {
            // A TaskDispatchException is unwrapped so its inner cause, not the wrapper, reaches the handler.
            CoroutineExceptionHandlerKt.handleCoroutineException(c().getContext(), dispatchException.e);
        } catch (Throwable th) {
            f(th);
        }
    }
}
