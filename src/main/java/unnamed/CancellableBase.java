/*
 * Base of the handlers a job calls when it completes or is cancelled: invoke(Throwable) gets the
 * cause (null when the job completed normally), and isOnCancelling tells whether the handler wants
 * to run already when cancelling starts. As a function of one argument it can be passed to
 * Job.invokeOnCompletion; cancelWith is invoke under the name some callers use.
 */
package unnamed;

import kotlin.Unit;

public abstract class CancellableBase implements ValueCallback {
    public abstract boolean isOnCancelling();

    public abstract void invoke(Throwable cause);

    public final void cancelWith(Throwable cause) {
        invoke(cause);
    }

    @Override
    public final Object invoke(Object cause) {
        invoke((Throwable) cause);
        return Unit.INSTANCE;
    }
}
