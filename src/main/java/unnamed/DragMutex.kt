/*
 * Runs one drag at a time. A new drag cancels the running one when its priority is at least as
 * high, and is refused (cancelled) when the running one's is higher; it then waits for the
 * cancelled drag to end before it runs.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DragMutex {
    private class Mutator(val priority: DragPriority, val job: Job)

    private val current = AtomicReference<Mutator?>(null)
    @JvmField
    val lock = Mutex()

    suspend fun <R> mutate(priority: DragPriority = DragPriority.Default, block: suspend () -> R): R = coroutineScope {
        val mutator = Mutator(priority, coroutineContext[Job]!!)
        while (true) {
            val old = current.get()
            if (old != null && old.priority > priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (current.compareAndSet(old, mutator)) {
                old?.job?.cancel()
                break
            }
        }
        lock.withLock {
            try {
                block()
            } finally {
                current.compareAndSet(mutator, null)
            }
        }
    }
}
