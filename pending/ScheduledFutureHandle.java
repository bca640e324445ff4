package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureHandle implements u70 {
    public final ScheduledFuture future;

    @Override
    public final void a() {
        this.future.cancel(false);
    }

    public ScheduledFutureHandle(ScheduledFuture future) {
        this.future = future;
    }

    public String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}
