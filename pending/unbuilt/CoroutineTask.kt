/*
 * Functions of CoroutineTask.kt that no code calls (cases 1, 2, 3, 4, 6 and 11); they go back into the file
 * when a caller of them comes in.
 */
// from CoroutineTask.kt, kind 1
suspend fun corounitnueTaskCase1(loader: FileLoader, file: FileNode): ByteArray?
{
    // use closes the opened data on every exit, including the early return. A chunk count of zero
    // or below yields null instead of reading chunk 0.
    loader.open(file).use { data ->
        if (data.chunkCount() <= 0) return null
        return data.readChunk(0)
    }
}
// from CoroutineTask.kt, kind 2
suspend fun coroutineTaskCase2(manager: TransferManager)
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
// from CoroutineTask.kt, kind 3
suspend fun coroutineTaskCase3(manager: TransferManager, record: TransferRecord, callback: TransferCallback)
{
    val store = manager.store

    // onSaved runs only after the save call on the store's context has returned.
    withContext(store.context) {
        store.save(record)
    }
    withContext(manager.dispatcher) {
        callback.onSaved(record)
    }
}
// from CoroutineTask.kt, kind 4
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
// from CoroutineTask.kt, kind 6
suspend fun coroutineTaskCase6(model: DeviceListModel, sessionKey: String)
{
    // A failed connect or a null list ends the call without touching devices or the selected host.
    val conn = model.connect(sessionKey) ?: return
    val list = model.fetchDevices(conn) { model.refresh(conn) } ?: return
    // Entries whose id equals this literal are dropped before the list is published.
    model.devices.value  = list.filter { it.id != "raikiri.device" }
    model.selectHost(conn.host.id)
}
// from CoroutineTask.kt, kind 11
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
