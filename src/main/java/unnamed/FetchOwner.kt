/*
 * Keeps a set of keyed values fresh through a worker. refresh queues one key and refreshAll every key
 * it knows; fetch runs the worker over what is queued, as process does, fetching each key with the
 * given fetcher. drain drops what waits without fetching it.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class FetchOwner(private val keys: () -> Collection<String>, fetcher: suspend (String) -> Unit) {
    @JvmField
    val worker = FetchWorker(fetcher)

    suspend fun refresh(key: String) {
        worker.queue(key)
        fetch()
    }

    suspend fun refreshAll() {
        for (key in keys()) worker.queue(key)
        fetch()
    }

    suspend fun fetch() = worker.process()
}

/** The keys waiting to be fetched, fetched one at a time. */
class FetchWorker(private val fetcher: suspend (String) -> Unit) {
    private val waiting = LinkedHashSet<String>()
    private val running = Mutex()

    fun queue(key: String) {
        synchronized(waiting) { waiting.add(key) }
    }

    suspend fun process() = running.withLock {
        while (true) {
            val key = synchronized(waiting) { waiting.firstOrNull()?.also { waiting.remove(it) } } ?: break
            fetcher(key)
        }
    }

    fun drain() {
        synchronized(waiting) { waiting.clear() }
    }
}
