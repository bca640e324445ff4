/*
 * Completion callback that runs onDone when invoked, unless job already reports done. Both mode
 * values behave the same.
 */
package unnamed;

import java.util.concurrent.Future;

public final class CompletionHandler implements ValueCallback {
    public final Action0 onDone;
    public final Future job;
    public final byte mode;

    public CompletionHandler(Future TaskHandle, Action0 action0, byte b) {
        this.mode = b;
        this.job = TaskHandle;
        this.onDone = action0;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Object unit = UnitResult.INSTANCE;
        Action0 Action0 = this.onDone;
        Future TaskHandle = this.job;
        // The Throwable is cast but not used otherwise. A non-Throwable argument throws
        // ClassCastException, and null passes.
        Throwable th = (Throwable) obj;

        switch (mode) {
            case 0:
                if (!TaskHandle.isDone()) {
                    Action0.invoke();
                }

                return unit;
            default:
                if (!TaskHandle.isDone()) {
                    Action0.invoke();
                }

                return unit;
        }
    }
}
