/*
 * A mutator mutex: runs one mutation at a time. a holds the running mutation's Mutator and b is the
 * lock the mutation runs under. a(mutator) installs a new mutation: it is refused (cancelled) when
 * the running one has a higher priority, and otherwise cancels the running one.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class EventQueue {
    public final AtomicReference<Mutator> a = new AtomicReference<>(null);
    public final Mutex b = MutexKt.Mutex(false);

    public final void a(Mutator mutator) {
        while (true) {
            Mutator previous = this.a.get();
            if (previous != null && mutator.a.compareTo(previous.a) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            if (this.a.compareAndSet(previous, mutator)) {
                if (previous != null) {
                    previous.b.cancel(null);
                }
                return;
            }
        }
    }
}
