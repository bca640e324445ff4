/*
 * Suspending helpers, each carrying one step of a larger flow: locking out input, reading a file's
 * first chunk, draining the sync engine's outcome queue on a timer, saving a record then calling
 * back, tearing down a connection, reporting transfers, listing a connection's shelves, keeping a
 * book on this device and applying the answer to the shelf, forwarding a flow, running a block
 * after a job and running an action between a runner's hooks. They share no state with each other.
 * Each works through the object it is passed and uses withContext to run storage or I/O work on
 * the context that object names.
 */
package unnamed

import java.util.HashSet
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext


suspend fun coroutineTaskCase0(guard: GuardState, lock: InteractionLock) {
    try {
        guard.update(null, true)
        lock.acquire(DragPriority.PreventUserInput)
    } finally {
        // The finally block runs even when acquire throws or is cancelled, so release runs only if
        // the lock was actually taken, and it runs inside withGuard.
        if (lock.isHeld()) {
            withGuard(guard) { lock.release() }
        }
    }
}


suspend fun corounitnueTaskCase1(loader: FileLoader, file: FileNode): ByteArray?
{
    // use closes the opened data on every exit, including the early return. A chunk count of zero
    // or below yields null instead of reading chunk 0.
    loader.open(file).use { data ->
        if (data.chunkCount() <= 0) return null
        return data.readChunk(0)
    }
}
suspend fun coroutineTaskCase2(manager: SyncEngine)
{
    // Each pass waits first, so a non-empty queue is flushed at most once per delay.
    while (true) {
        delay(manager.flushDelayMillis)
        val flush:Boolean
        manager.queueMutex.withLock{
            // Checking emptiness and clearing flushJob in one locked section means nothing added
            // under queueMutex can slip in between them. flushQueue then runs outside the lock.
            flush =  manager.queue.isEmpty()
            if ( flush )  manager.flushJob = null
        }
        if (flush) return
        manager.flushQueue()
    }
}
suspend fun coroutineTaskCase3(manager: SyncEngine, record: LibraryRecord, callback: TransferCallback)
{
    val store = manager.uploader

    // onSaved runs only after the save call on the store's context has returned.
    withContext(store.context) {
        store.save(record)
    }
    withContext(manager.dispatcher) {
        callback.onSaved(record)
    }
}
suspend fun coroutineTaskCase4(handle: ConnectionHandle, job: Job?)
{
    job?.join()

    // Failures while shutting down are ignored; cancellation is passed on.
    try {
        val session = handle.session
        withContext(session.executor.context) {
            session.disconnect()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
    }

    // The channel is closed even if disconnecting failed, because that failure was swallowed
    // above.
    try {
        handle.channel.close()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
    }
}

// Reports each transfer once, as soon as it shows up in the transfer list.
suspend fun coroutineTaskCase5(manager: SyncEngine, presenter: SnackbarHost): Nothing
{
    // doneKeys only grows, so each id is reported at most once while this loop runs.
    val doneKeys = HashSet<Any?>()
    while (true) {
        // This suspends until an emitted list holds an unreported id, and the next line picks the
        // earliest such entry in list order.
        val pending = manager.pendingFlow.first { items -> items.any { it.id !in doneKeys } }
        val tail = pending.first { it.id !in doneKeys }
        doneKeys.add(tail.id)

        val kind = tail.title
        // A saved file takes precedence over any error. Only a Mac that cannot be reached gets the extra
        // guidance line (MacUnreachable, the engine's outcome for a Mac that cannot be reached).
        val message = if (tail.savedName != null) {
            FormattedText("「%@」をこの端末に保存しました", listOf(kind))
        } else if (tail.error == MacUnreachable.INSTANCE) {
            CompositeMessage(
                listOf(
                    FormattedText("「%@」を保存できませんでした", listOf(kind)),
                    FormattedText(
                        "Mac に繋がりません。Mac 版が起動していて「端末と共有」が ON か確かめてください。",
                        listOf(),
                    ),
                )
            )
        } else {
            FormattedText("「%@」を保存できませんでした", listOf(kind))
        }
        val text = DisplayText.resolve(message)
        // coroutineScope keeps the loop from moving on until everything started inside it has
        // finished.
        coroutineScope {
            presenter.show(text, manager, tail)
        }
    }
}

// Shows a transfer's report until the snackbar lets it go, then has the engine leave it out of pendingFlow.
private suspend fun SnackbarHost.show(text: String, manager: SyncEngine, outcome: ErrorPolicy) {
    suspendCoroutineUninterceptedOrReturn<Any?> { SnackbarHost.show(this, text, null, SnackbarLength.Short, it, 0) }
    manager.markReported(outcome.id)
}

suspend fun coroutineTaskCase6(model: DeviceViewModel, sessionKey: String)
{
    // A failed connect or a null list ends the call without touching devices or the selected host.
    val conn = model.connect(sessionKey) ?: return
    val list = model.fetchDevices(conn) { model.refresh(conn) } ?: return
    // Entries whose id equals this literal are dropped before the list is published.
    model.devices.value  = list.filter { it.id != "raikiri.device" }
    model.switchDevice(conn.host.id)
}

suspend fun coroutineTaskCase7(model: DeviceViewModel, removal: Deferred<*>, device: BookEntry)
{
    val status =  removal.await()
    when (status) {
        is SaveFailed -> {
            val text = status.error.format(StringResolver.current())
            // The counter is pre-incremented, so each alert gets a fresh id one above the previous
            // value.
            val alertId = ++model.alertCounter
            model.showAlert(AlertMessage(text, null, null, alertId))
        }
        SavedAlready -> {
            val deviceId = device.key
            // The device is cleared from memory before anything is persisted: it is forgotten,
            // marked Disconnected, and removed from history and the status map, and its id is
            // added to removedIds.
            model.forget(deviceId)
            val deviceState = model.stateOf(deviceId)
            deviceState.value = Disconnected

            model.history.removeAll { it == deviceId }
            val oldMap = model.deviceStatus.value
            model.deviceStatus.value  = oldMap - deviceId
            model.removedIds.add(deviceId)
            // For this host id, the filtered paired list is published and saved on the I/O
            // dispatcher. Any other host unpairs there instead.
            if (model.getCurrentFolder() == "raikiri.device") {
                val remaining = model.books.value.filter { it.key != deviceId }
                model.books.value = remaining
                withContext(Dispatchers.IO) {
                    model.savePairedDevices(remaining)
                }
            } else {
                withContext(Dispatchers.IO) {
                    model.unpair(deviceId)
                }
            }
        }
        is Saved -> {
            // Same teardown as the confirmed case.
            val deviceId = device.key
            model.forget(deviceId)
            val deviceState = model.stateOf(deviceId)
            deviceState.value = Disconnected

            model.history.removeAll { it == deviceId }
            val oldMap = model.deviceStatus.value
            model.deviceStatus.value  = oldMap - deviceId
            model.removedIds.add(deviceId)
            if (model.getCurrentFolder() == "raikiri.device") {
                val remaining = model.books.value.filter { it.key != deviceId }
                model.books.value = remaining
                withContext(Dispatchers.IO) {
                    model.savePairedDevices(remaining)
                }
            } else {
                withContext(Dispatchers.IO) {
                    model.unpair(deviceId)
                }
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

suspend fun coroutineTaskCase8(model: DeviceViewModel, device: BookEntry, client: LibraryStore): Any?
{
    // The pairing code is built on the storage dispatcher, and send then runs on the caller's
    // context.
    val snippet =  withContext(Dispatchers.IO) {
        model.resolveSource(device)
    }
    return client.send(device, snippet)
}

// Collects in place when no other context is requested.
suspend fun coroutineTaskCase9(source: Flow<Any?>, context: CoroutineContext, sink: SendChannel<Any?>)
{
    context.let {
        // Skipping withContext when there is nothing to switch to leaves both paths forwarding
        // values to sink in the same order.
        if (it == EmptyCoroutineContext) {
            source.collect { value -> sink.send(value) }
        } else {
            withContext(context) { source.collect { value -> sink.send(value) } }
        }

    }
}

suspend fun coroutineTaskCase10(scope: CoroutineScope, job: Job, block: suspend CoroutineScope.() -> Unit)
{
    job.join()
    scope.block()
}

suspend fun coroutineTaskCase11(runner: TaskRunner, action: RunnerAction)
{
    try {
        // afterRun runs whenever the try is entered, even if beforeRun itself throws.
        runner.beforeRun?.invoke()
        action.run(runner)
    } finally {
        runner.afterRun?.invoke()
    }
}
