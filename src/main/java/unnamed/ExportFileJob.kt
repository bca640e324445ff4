/*
 * Runs one of six suspend jobs chosen by the kind byte, taking its inputs from four untyped slots
 * whose meaning depends on that kind. Kind 0 reloads store entries under the store mutex, 1 runs
 * an export, 2 runs a background task with cleanup on cancellation, 3 verifies a key and delivers
 * it or null, 4 shuts a connection down and releases it, and any other kind turns a block into a
 * flow of distinct values. Kinds 1, 3 and 4 are only built through the primary constructor. Kind 1
 * is the export of the translation template (Exporter, into the app container's translations
 * folder).
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class ExportFileJob(
    private val owner: Any?,
    private val source: Any?,
    private val extra: Any?,
    private val target: Any?,
    private val kind: Byte,
) {

    /**
     * Source holds the store and target the query key.
     */
    constructor(store: LibraryStore, key: String) : this(null, store, null, key, 0)

    constructor(dispatchers: DispatcherSet, action: Function1<*, *>, handle: TaskHandle) :
        this(null, dispatchers, action, handle, 2)

    constructor(block: Function0<*>) : this(null, null, null, block, 5)

    // The receiver is the coroutine scope, or the flow collector for kind 5.
    suspend operator fun invoke(receiver: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val store = source as LibraryStore
                val mutex = store.mutex
                val key = target as String
                // The unlock sits in finally, so a failing query still releases the mutex.
                mutex.lock()
                try {
                    val database = store.database
                    store.setEntries(database.query(QueryTask(database, key, 4)))
                } finally {
                    mutex.unlock(null)
                }
                return Unit
            }
            1 -> {
                val scope = receiver as CoroutineScope
                val exporter = owner as Exporter
                (exporter.exportMutex as Mutex).lock()
                val request = target as ExportRequest
                // The started flag is set under the same exporter lock that release takes, so the
                // two never interleave.
                synchronized(exporter.lock) {
                    request.started = true
                }
                try {
                    // This check comes after the request is marked started, so a cancelled scope
                    // still reaches release in finally.
                    scope.coroutineContext.ensureActive()
                    return exporter.export(source as AppContainer, extra as String, request)
                } finally {
                    synchronized(exporter.lock) {
                        exporter.release(request)
                    }
                }
            }
            2 -> {
                val handle = target as TaskHandle
                val dispatchers = source as DispatcherSet
                val scope = receiver as CoroutineScope
                // The task runs on the work context as a child of the receiver scope.
                val deferred = scope.async(
                    dispatchers.work as CoroutineContext,
                    block = BackgroundTask<Result<Any?>>(extra as Function1<*, *>, handle, null, 16)
                )
                val result = try {
                    deferred.await()
                } catch (e: CancellationException) {
                    // Cleanup runs under NonCancellable so it finishes while this coroutine is
                    // being cancelled, and the cancellation is then rethrown.
                    withContext(NonCancellable + (dispatchers.cleanup as CoroutineContext), CleanupTask(handle, null, 5))
                    throw e
                }
                // getOrThrow rethrows any failure the awaited result holds.
                return result.getOrThrow()
            }
            3 -> {
                val key = extra as String
                val sink = owner as ResultSink
                val verifier = (source as Services).verifier as Verifier
                val info = target as RequestInfo
                val verified = verifier.verify(VerificationRequest(info.key, key, info.extra), VerificationMode.STANDARD)
                // Only a key that passes STANDARD verification reaches the sink.
                sink.deliver(if (verified) key else null)
                return Unit
            }
            4 -> {
                val payload = target as Payload
                val listener = extra as Listener
                val worker = source as Worker
                val connection = owner as Connection
                try {
                    connection.transport.link.shutdown()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Other failures are ignored; the cleanup below still runs.
                } finally {
                    // Stopping the worker and releasing the connection happen whether shutdown
                    // succeeds, fails or is cancelled, and the release cannot be cut short by
                    // cancellation.
                    worker.stop()
                    withContext(NonCancellable, ReleaseTask(listener, connection, payload, null, 4))
                }
                return Unit
            }
            else -> {
                val block = target as Function0<*>
                @Suppress("UNCHECKED_CAST")
                val collector = receiver as FlowCollector<Any?>
                val manager = ObserverManager(9, false)
                manager.handle = ObserverRegistry()
                // With a buffer of one, a single signal can wait while the loop is busy emitting.
                val channel = Channel<Any?>(1)
                try {
                    // Emit the first value, then re-read after every change signal and emit only new values.
                    var current = manager.read(channel, block)
                    collector.emit(current)
                    while (true) {
                        channel.receive()
                        val next = manager.read(channel, block)
                        // Values are compared with equals, so reads of 1, 1, 2 emit 1 and then 2.
                        if (next != current) {
                            collector.emit(next)
                            current = next
                        }
                    }
                } catch (e: Throwable) {
                    (manager.handle as ObserverHandle?)?.unregister(channel)
                    val handle = manager.handle as ObserverHandle?
                    if (handle == null) {
                        Preconditions.throwIllegalState("Called dispose on a manager that has been disposed of")
                    }
                    handle!!.dispose()
                    manager.handle = null
                    throw e
                }
            }
        }
    }
}
