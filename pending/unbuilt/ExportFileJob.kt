/*
 * Kinds 0, 2, 3, 4 and 5 of ExportFileJob and their constructors, which no code builds: 0 reloads a
 * store's entries under its mutex (Store, QueryTask), 2 runs a background task with cleanup on
 * cancellation (TaskHandle, CleanupTask), 3 verifies a key for a sink (Services, Verifier,
 * VerificationRequest), 4 shuts a connection down (Connection, Worker, ReleaseTask) and 5 turns a
 * block into a flow of distinct values read under snapshot observation (ObserverManager), as
 * androidx's snapshotFlow does. They go back into ExportFileJob when a caller of them comes in.
 */
// constructors of kinds 0, 2 and 5
    /**
     * Source holds the store and target the query key.
     */
    constructor(store: Store, key: String) : this(null, store, null, key, 0)

    constructor(dispatchers: DispatcherSet, action: Function1<*, *>, handle: TaskHandle) :
        this(null, dispatchers, action, handle, 2)

    constructor(block: Function0<*>) : this(null, null, null, block, 5)

// from invoke, kind 0
            0 -> {
                val store = source as Store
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
// from invoke, kinds 2, 3 and 4
            2 -> {
                val handle = target as TaskHandle
                val dispatchers = source as DispatcherSet
                val scope = receiver as CoroutineScope
                // The task runs on the work context as a child of the receiver scope.
                val deferred = scope.async(
                    dispatchers.work as CoroutineContext,
                    block = BackgroundTask(extra as Function1<*, *>, handle, null, 16)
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
// from invoke, kind 5 (the else branch)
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
                        Checks.fail("Called dispose on a manager that has been disposed of")
                    }
                    handle!!.dispose()
                    manager.handle = null
                    throw e
                }
            }
