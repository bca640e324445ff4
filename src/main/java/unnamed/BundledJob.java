/*
 * A job under the short names the bundled coroutine code gives its members: F joins, G and y add a
 * completion handler, a cancels, b tells whether it is active and x whether it has completed, l
 * gives its children, m attaches a child and r the exception it was cancelled with. It is
 * kotlinx's Job, whose members run these, so such a job can stand in a coroutine context.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.selects.SelectClause0;

public interface BundledJob extends Job {
    Object F(Continuation continuation);

    DisposableHandle G(boolean onCancelling, boolean invokeImmediately, OneArgFunction handler);

    void a(CancellationException cause);

    boolean b();

    Sequence l();

    ChildHandle m(ChildJob child);

    CancellationException r();

    boolean x();

    DisposableHandle y(OneArgFunction handler);

    @Override
    default Job getParent() {
        return null;
    }

    @Override
    default boolean isActive() {
        return b();
    }

    @Override
    default boolean isCompleted() {
        return x();
    }

    @Override
    default boolean isCancelled() {
        return false;
    }

    @Override
    default CancellationException getCancellationException() {
        return r();
    }

    @Override
    default void cancel(CancellationException cause) {
        a(cause);
    }

    @Override
    default Sequence<Job> getChildren() {
        return l();
    }

    @Override
    default ChildHandle attachChild(ChildJob child) {
        return m(child);
    }

    @Override
    default Object join(Continuation continuation) {
        return F(continuation);
    }

    @Override
    default SelectClause0 getOnJoin() {
        throw new UnsupportedOperationException();
    }

    @Override
    default DisposableHandle invokeOnCompletion(Function1 handler) {
        return y(handler::invoke);
    }

    @Override
    default DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        return G(onCancelling, invokeImmediately, handler::invoke);
    }

    @Override
    default Job plus(Job other) {
        return other;
    }
}
