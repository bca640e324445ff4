/*
 * What ExportFileJob's kinds other than the export work on. Kind 0 reloads a storage LibraryStore's
 * entries: its mutex and storage (database) are its third and first slots, and a QueryTask reads
 * the store's file key from the storage as a LibraryStore of that kind reads it (4: the shelves,
 * else the volume map); setEntries replaces the cache loadData keeps. Kind 2 runs an action on a
 * TaskHandle as a BackgroundTask (kind 16, which gives the action's outcome as a Result) and, when
 * cancelled, cancels the handle (CleanupTask kind 5). Kind 3 hands a key to a ResultSink once the
 * Services' Verifier passes it (STANDARD). Kind 4 shuts a Connection's transport link down, stops
 * its Worker and has the Listener release the connection (ReleaseTask kind 4). Kind 5 reads a block
 * under an ObserverManager, which notes the states each read touched, and its ObserverRegistry
 * signals the reader's channel when a change to one of them is applied.
 */
package unnamed

import androidx.compose.runtime.snapshots.ObserverHandle as SnapshotObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex

val LibraryStore.mutex: Mutex get() = third as Mutex

val LibraryStore.database: ProgressFileStorage get() = first as ProgressFileStorage

fun LibraryStore.setEntries(entries: Any?) {
    fourth = entries
}

class QueryTask(private val storage: ProgressFileStorage, private val key: String, private val kind: Int) {
    suspend fun run(): Any? = LibraryStore(storage, kind.toByte()).also { it.second = key }.loadData()
}

suspend fun ProgressFileStorage.query(task: QueryTask): Any? = task.run()

/** A scheduled job's handle (ReaderTask kind 0): cancelling it unschedules it and clears it from its runner. */
class TaskHandle(@JvmField val runner: TaskRunner, @JvmField val scheduler: Scheduler) {
    fun cancel() {
        runner.current.compareAndSet(this, null)
        scheduler.cancel(this)
    }
}

class CleanupTask(private val handle: TaskHandle, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handle.cancel()
}

interface ResultSink {
    fun deliver(key: String?)
}

interface Services {
    val verifier: Any
}

enum class VerificationMode { STANDARD }

class VerificationRequest(@JvmField val subject: Any?, @JvmField val key: String, @JvmField val extra: Any?)

interface Verifier {
    suspend fun verify(request: VerificationRequest, mode: VerificationMode): Boolean
}

interface RequestInfo {
    val key: Any?
    val extra: Any?
}

interface Payload

interface Worker {
    fun stop()
}

interface Connection {
    val transport: Transport

    interface Transport {
        val link: Link
    }

    interface Link {
        suspend fun shutdown()
    }
}

interface Listener {
    suspend fun release(connection: Connection, payload: Payload)
}

class ReleaseTask(
    private val listener: Listener,
    private val connection: Connection,
    private val payload: Payload,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = listener.release(connection, payload)
}

class ObserverManager(private val kind: Int, private val flag: Boolean) {
    @JvmField
    var handle: Any? = null

    /** Reads block in a snapshot, and has the registry signal channel when a state it read changes. */
    fun read(channel: Channel<Any?>, block: Function0<*>): Any? {
        val reads = HashSet<Any>()
        val snapshot = Snapshot.takeSnapshot { reads.add(it) }
        try {
            val value = snapshot.enter { block.invoke() }
            (handle as ObserverRegistry).watch(channel, reads)
            return value
        } finally {
            snapshot.dispose()
        }
    }
}

interface ObserverHandle {
    fun unregister(channel: Channel<Any?>)

    fun dispose()
}

class ObserverRegistry : ObserverHandle {
    private val watched = HashMap<Channel<Any?>, Set<Any>>()

    private val observer: SnapshotObserverHandle = Snapshot.registerApplyObserver { changed, _ ->
        val signalled = synchronized(watched) { watched.filterValues { reads -> changed.any { it in reads } }.keys.toList() }
        signalled.forEach { it.trySend(Unit) }
    }

    fun watch(channel: Channel<Any?>, reads: Set<Any>) {
        synchronized(watched) { watched[channel] = reads }
    }

    override fun unregister(channel: Channel<Any?>) {
        synchronized(watched) { watched.remove(channel) }
    }

    override fun dispose() = observer.dispose()
}
