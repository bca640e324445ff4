/*
 * An is0 job that is always active and can never be cancelled or completed, shared as INSTANCE.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;

public final class NonCancellableJob extends r implements is0 {
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(u00.b0);

    public NonCancellableJob(ux key) {
        super(key);
    }

    @Override
    public final Object F(Continuation continuation) {
        // F throws UnsupportedOperationException rather than waiting.
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final DisposableHandle G(boolean z, boolean z2, e handler) {
        // Handlers are not stored; every registration returns the same dh1.e.
        return dh1.e;
    }

    /**
     * Cancellation requests are ignored.
     */
    @Override
    public final void a(CancellationException cancellationException) {
    }

    @Override
    public final boolean b() {
        // b always reports true and x always reports false.
        return true;
    }

    @Override
    public final ce2 l() {
        return oc0.a;
    }

    @Override
    public final ChildHandle m(ts0 child) {
        return dh1.e;
    }

    @Override
    public final CancellationException r() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final boolean start() {
        // start reports false because there is nothing to start.
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    @Override
    public final boolean x() {
        return false;
    }

    @Override
    public final DisposableHandle y(mj0 handler) {
        return dh1.e;
    }
}
