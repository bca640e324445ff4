/*
 * Adapts a ScheduledFuture to DisposableHandle. Disposing cancels the future with
 * mayInterruptIfRunning set to false, so a task that is already running is not interrupted.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import kotlinx.coroutines.DisposableHandle;

public final class ScheduledFutureHandle implements DisposableHandle {
    public final ScheduledFuture future;

    @Override
    public final void dispose() {
        this.future.cancel(false);
    }

    public ScheduledFutureHandle(ScheduledFuture future) {
        this.future = future;
    }

    public String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}
