/*
 * Cancellation handler that resumes an NsdResolver continuation with Unit when cancellation
 * happens, so the waiting side proceeds.
 */
package unnamed;

import kotlin.Unit;

public final class ResumeOnCancel extends CancellableBase {
    public final NsdResolver continuation;

    public ResumeOnCancel(NsdResolver nsdResolver) {
        this.continuation = nsdResolver;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable th) {
        this.continuation.resume(Unit.INSTANCE);
    }
}
