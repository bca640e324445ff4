/*
 * An BundledJob job that is always active and can never be cancelled or completed, shared as INSTANCE.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonDisposableHandle;

public final class NonCancellableJob extends AbstractCoroutineContextElement implements BundledJob {
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(Job.Key);

    public NonCancellableJob(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final Object F(Continuation continuation) {
        // F throws UnsupportedOperationException rather than waiting.
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final DisposableHandle G(boolean z, boolean z2, OneArgFunction handler) {
        // Handlers are not stored; every registration returns the same NonDisposableHandle.INSTANCE.
        return NonDisposableHandle.INSTANCE;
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
    public final Sequence l() {
        return SequencesKt.emptySequence();
    }

    @Override
    public final ChildHandle m(ChildJob child) {
        return NonDisposableHandle.INSTANCE;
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
    public final DisposableHandle y(OneArgFunction handler) {
        return NonDisposableHandle.INSTANCE;
    }
}
