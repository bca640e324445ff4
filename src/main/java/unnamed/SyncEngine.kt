/*
 * Runs background uploads of saved transfers to a remote device. send creates a task, builds its
 * manifest, stores a TransferJob and launches syncFile, which uploads only the blocks not yet
 * recorded, then commits a LibraryRecord and publishes a result entry. The tasks map and each
 * task's stop flags are guarded by mutex, while per-task byte counters are guarded by the task's
 * own lock object. Observers see snapshots through activeTasksFlow, pendingFlow and completedFlow.
 * ensureWorker runs processPending once to finish or re-enqueue stored jobs, and ensureJob starts
 * a periodic loop that stops transfers whose session no longer answers.
 */
package unnamed

import java.io.IOException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SyncEngine(
    @JvmField val accountProvider: AccountProvider,
    storage: CoroutineScopeHolder,
    private val remoteClient: RefHolder,
    private val scope: CoroutineScope
) {
    /**
     * All blocking storage and profile calls are moved onto this IO dispatcher through
     * withContext.
     */
    internal val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Wall-clock time is used only for stored timestamps such as savedAt. The monotonic clock
     * below is used for activity and throttle comparisons, so wall-clock changes don't distort
     * elapsed times.
     */
    private val timeSource: () -> Long = System::currentTimeMillis
    private val clock: () -> Long = { System.nanoTime() / 1_000_000L }
    /**
     * pruneStale checks a transferring task once it has had no activity for more than 90000 ms.
     */
    private val timeoutMillis = 90000
    /**
     * Interval of the loop in ensureJob. It is widened to Long before delay, so the loop runs
     * every 15000 ms.
     */
    private val idleTimeoutMillis = 15000.toShort()
    /**
     * Supplies the free space passed to FileNames.checkSizeLimit for folder uploads. A null value
     * is passed through unchanged.
     */
    @JvmField val retryPolicy: (PageContext) -> Long? = { it.freeSpace }
    private val idGenerator: () -> String = { UUID.randomUUID().toString() }
    /**
     * Receives mapException so that its failures map to the same OutcomeError values as the
     * engine's own.
     */
    val uploader = LibraryStore(storage, this::mapException, dispatcher)
    private val fileClient = TransferJobStore(storage, dispatcher)
    private val listingFetcher = OutcomeStore(storage, dispatcher)

    /**
     * Outcomes waiting to be added to the stored list: flushQueue adds them, flushDelayMillis after
     * the last flush, in a flush job of its own (coroutineTaskCase2) that clears flushJob and ends
     * once the queue is empty.
     */
    val queueMutex = Mutex()
    val queue = ArrayList<ErrorPolicy>()
    var flushJob: Job? = null
    val flushDelayMillis = 500L

    /**
     * Guards tasks, each task's stopReason, committing, checking and removed flags, and idleJob.
     * publishActive reads tasks, so it is called under this lock.
     */
    private val mutex = Mutex()
    /**
     * Held for a task's whole upload and commit in syncFile, so queued tasks run strictly one
     * after another.
     */
    private val pendingMutex = Mutex()
    /**
     * Serialises access to listingFetcher so that published request lists are never interleaved.
     */
    private val listMutex = Mutex()
    /**
     * Insertion-ordered, so publishActive lists tasks in the order they were registered.
     */
    private val tasks = LinkedHashMap<String, SyncTask>()
    /**
     * Any request whose id is in this set is filtered out of every published request list.
     */
    private val excludedIds: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val activeTasksState = MutableStateFlow<List<ActiveTransfer>>(emptyList())
    private val pendingRequestsState = MutableStateFlow<List<ErrorPolicy>>(emptyList())
    /**
     * There is no replay, so entries emitted while nobody collects are lost. With collectors
     * present, tryEmit fails instead of suspending once 64 entries are buffered.
     */
    private val eventQueue = MutableSharedFlow<ErrorPolicy>(extraBufferCapacity = 64)
    private val workerLock = Any()

    /**
     * Set once and never cleared in this class, so processPending runs at most once per engine.
     */
    private var workerJob: Deferred<Unit>? = null
    private var idleJob: Job? = null

    @JvmField val activeTasksFlow: StateFlow<List<ActiveTransfer>> = activeTasksState.asStateFlow()
    val pendingFlow: StateFlow<List<ErrorPolicy>> = pendingRequestsState.asStateFlow()
    val completedFlow: SharedFlow<ErrorPolicy> = eventQueue.asSharedFlow()

    /**
     * Starts processPending on the first call and makes every caller await the same Deferred. Once
     * restoration has finished, later calls return immediately.
     */
    suspend fun ensureWorker() {
        val job = synchronized(workerLock) {
            workerJob ?: scope.async { processPending() }.also { workerJob = it }
        }
        job.await()
    }

    /**
     * Registers a restored job as a queued task and launches its upload. A job whose id is already
     * in tasks is ignored. The upload state is read before taking mutex, so the blocking call
     * never holds the lock.
     */
    suspend fun enqueue(ref: TransferJob, context: ProfileWrapper) {
        val state = withContext(dispatcher) { context.uploadState(ref) }
        mutex.withLock {
            if (tasks.containsKey(ref.id)) return
            val id = ref.id
            val task = SyncTask(id, ref.deviceId, ref.name, ref.title, PageState.queued, clock())
            synchronized(task.lock) {
                task.total = ref.manifest.blocks.size
                task.completed = state.uploadedBlocks.size
                task.transferred = state.uploadedBytes
                // A file's byte total is not known in advance, so it starts at the bytes already
                // uploaded and grows in transferChunk. Folders use the manifest total: a totalSize
                // of 1000 with 400 uploaded shows 0.4.
                task.bytesTotal = if (ref.manifest.kind != SavedKind.file) ref.manifest.totalSize else state.uploadedBytes
            }
            // Forced so the restored progress appears at once, regardless of the 250 ms throttle.
            updateProgress(task, true)
            tasks[id] = task
            publishActive()
            // Launched while mutex is still held, so task.job is set before startTask can find the
            // task in tasks.
            task.job = scope.launch {
                syncFile(task, ref, null)
            }
        }
    }

    /**
     * Adds a request to the stored listing and publishes the full list that add returns, minus
     * excluded ids.
     */
    suspend fun sendRequest(request: ErrorPolicy) {
        listMutex.withLock {
            publishRequests(listingFetcher.add(request))
        }
    }

    /** Sends each queued outcome, emptying the queue. */
    suspend fun flushQueue() {
        val batch = queueMutex.withLock { ArrayList(queue).also { queue.clear() } }
        for (outcome in batch) sendRequest(outcome)
    }

    /**
     * Waits for restoration first so that restored tasks for the device are cancelled too. It then
     * cancels each matching task and joins all their jobs, which includes the cleanup each job
     * runs in handleTask.
     */
    suspend fun cancelTasksFor(deviceId: String) {
        ensureWorker()
        val targetIds = mutex.withLock {
            tasks.values.filter { it.deviceId == deviceId }.map { it.id }
        }
        val jobs = ArrayList<Job>()
        for (id in targetIds) {
            startTask(id)?.let { jobs.add(it) }
        }
        for (job in jobs) {
            job.join()
        }
    }

    /**
     * Marks a task with CancelMarker and cancels its job. Returns null when the task is unknown,
     * already committing or already stopped, so a commit in progress is never interrupted and a
     * repeated call does nothing.
     */
    suspend fun startTask(taskId: String): Job? {
        val job = mutex.withLock {
            val task = tasks[taskId] ?: return null
            if (task.committing || task.stopReason != null) return null
            task.stopReason = CancelMarker
            // publishActive hides tasks marked CancelMarker, so the entry leaves activeTasksFlow
            // before the job has even ended.
            publishActive()
            task.job
        }
        // The job's CancellationException handler calls handleTask, which sees CancelMarker and
        // abandons the task without reporting a failure.
        job?.cancel()
        return job
    }

    /**
     * Collects idle transferring tasks under mutex and probes each session outside it. Example:
     * with lastActive 1000 and now 92001, the gap of 91001 exceeds 90000, so the task is probed.
     */
    suspend fun pruneStale() {
        val now = clock()
        val stale = mutex.withLock {
            val found = tasks.values.filter {
                it.state.value == PageState.transferring && !it.committing &&
                    !it.checking && it.stopReason == null && now - it.lastActive > timeoutMillis
            }
            // The checking flag keeps an overlapping run from probing the same task twice.
            found.forEach { it.checking = true }
            found
        }
        for (task in stale) {
            val session = task.session
            // A transfer that has been quiet for too long is kept only if its session still answers.
            val alive = if (session != null) {
                (remoteClient.api as RemoteApi).call(
                    SessionKey(session.slot, session.id, session.key),
                    SessionCall.KEEP_ALIVE
                ) as Boolean
            } else {
                false
            }
            // Rechecked under mutex because the task may have started committing or been cancelled
            // during the remote call.
            mutex.withLock {
                task.checking = false
                if (alive) {
                    task.lastActive = clock()
                } else if (!task.committing && task.stopReason == null) {
                    // Stalled makes handleTask report the task as a Permanent failure once its job
                    // unwinds.
                    task.stopReason = Stalled()
                    task.job?.cancel()
                }
            }
        }
    }

    /**
     * Chooses the cleanup after syncFile ends abnormally. A user cancel wins over any failure and
     * removes the task silently, while a stall or a reported failure is recorded as a failed
     * request. A task already removed is left alone, and a cancellation with neither a reason nor
     * a failure does nothing.
     */
    suspend fun handleTask(task: SyncTask, ref: TransferJob, failure: OutcomeError?) {
        val reason = mutex.withLock {
            if (task.removed) return
            task.stopReason
        }
        if (reason == CancelMarker) {
            abandonTask(task, ref)
        } else if (reason is Stalled) {
            handleFailure(task, ref, OutcomeError.Permanent)
        } else if (failure != null) {
            handleFailure(task, ref, failure)
        }
    }

    /**
     * Runs one task under pendingMutex: it resolves the account, marks the task transferring,
     * uploads the missing blocks, then commits. Every exit goes through handleTask under
     * NonCancellable, so cleanup completes even in a cancelled coroutine. Cancellation is
     * rethrown; other errors are swallowed after they are reported.
     */
    suspend fun syncFile(task: SyncTask, ref: TransferJob, fingerprint: EndpointAddress?) {
        try {
            pendingMutex.withLock {
                // With no account available, the task ends as a NoConnection failure.
                val context = accountProvider.get() ?: throw TransferException(OutcomeError.NoConnection, null)
                val profile = ProfileWrapper(context)
                mutex.withLock {
                    // A stop requested while waiting for pendingMutex is raised as cancellation,
                    // so handleTask applies the recorded stop reason.
                    if (task.stopReason != null) throw CancellationException("保存が終わっている")
                    task.state.value = PageState.transferring
                    task.lastActive = clock()
                }
                uploadMissingBlocks(task, ref, context, profile, fingerprint)
                commitTask(task, ref, profile)
            }
        } catch (e: CancellationException) {
            withContext(NonCancellable) { handleTask(task, ref, null) }
            throw e
        } catch (e: TransferException) {
            withContext(NonCancellable) { handleTask(task, ref, e.error) }
        } catch (e: Exception) {
            // Exceptions that are not WrappedException are reported as OutcomeError.Other.
            val error = if (e is WrappedException) mapException(e) else OutcomeError.Other
            withContext(NonCancellable) { handleTask(task, ref, error) }
        }
    }

    /**
     * Undoes a send that failed before its upload was launched. It drops the stored job, discards
     * the task's data in the profile, persists the change and removes the task.
     */
    suspend fun resolveFile(task: SyncTask, context: PageContext) {
        fileClient.remove(task.id)
        withContext(dispatcher) { context.discard(task.id) }
        fileClient.persist()
        removeTask(task)
    }

    /**
     * Progress never decreases. When bytesTotal is 0 or less, it is all or nothing by block count;
     * otherwise it is bytes over the total. Example: transferred 300, inFlight 200 and bytesTotal
     * 1000 give 0.5.
     */
    fun updateProgress(task: SyncTask, force: Boolean) {
        synchronized(task.lock) {
            val now = clock()
            val last = task.lastUpdate
            // Updates are throttled to one every 250 ms unless forced.
            if (force || last == null || now - last >= 250L) {
                task.lastUpdate = now
                val computed = if (task.bytesTotal <= 0L) {
                    if (task.completed >= task.total) 1f else 0f
                } else {
                    // inFlight holds the bytes of the block currently being sent. It is reset to 0
                    // when that block is added to transferred, so no byte is counted twice.
                    val current = (task.transferred + task.inFlight).coerceAtLeast(0L)
                    (current.toDouble() / task.bytesTotal).coerceIn(0.0, 1.0).toFloat()
                }
                val previous = task.progress.value
                // This keeps the bar from moving backward when uploadMissingBlocks resets the
                // counters from stored state or when a file total grows.
                task.progress.value = if (computed > previous) computed else previous
            }
        }
    }

    /**
     * Reads the published snapshot rather than tasks, so tasks marked CancelMarker are never
     * found.
     */
    fun findEntry(deviceId: String, name: String): ActiveTransfer? {
        return activeTasksState.value.firstOrNull { it.deviceId == deviceId && it.name == name }
    }

    /**
     * Tasks stopped by a user cancel are hidden at once; stalled tasks stay visible until
     * removeTask drops them.
     */
    fun publishActive() {
        activeTasksState.value = tasks.values.filter { it.stopReason != CancelMarker }.map { it.entry }
    }

    fun publishRequests(requests: List<ErrorPolicy>) {
        val filtered = requests.filterNot { excludedIds.contains(it.id) }
        pendingRequestsState.value = filtered
    }

    fun mapException(exception: WrappedException): OutcomeError {
        return when (exception) {
            is NetworkException -> OutcomeError.Transient
            is ErrorWrapper -> OutcomeError.Permanent
            else -> OutcomeError.Other
        }
    }

    /**
     * Restores saved work once. It publishes the stored requests, then loads the jobs, finishes
     * those awaiting commit and enqueues those still pending. A missing account or missing jobs
     * ends the run quietly.
     */
    suspend fun processPending() {
        try {
            listMutex.withLock {
                publishRequests(listingFetcher.all())
            }
            val context = accountProvider.get() ?: return
            val jobs = fileClient.loadAll() ?: return
            val profile = ProfileWrapper(context)
            withContext(dispatcher) { profile.restore(jobs) }
            for (job in jobs) {
                val status = job.status
                if (status is AwaitingCommit) {
                    // NonCancellable so that a commit already under way is always finished.
                    withContext(NonCancellable) { profile.finish(job, status) }
                }
            }
            // Pending jobs are enqueued only after every awaiting commit has been finished.
            for (job in jobs) {
                if (job.status == Pending) {
                    enqueue(job, profile)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Restoring saved transfers is best effort.
        }
    }

    /**
     * Once committing is set under mutex, startTask and pruneStale no longer stop the task. The
     * commit and its recording then run NonCancellable.
     */
    suspend fun commitTask(task: SyncTask, ref: TransferJob, context: ProfileWrapper) {
        mutex.withLock {
            if (task.stopReason != null) throw CancellationException("保存が終わっている")
            task.committing = true
            task.state.value = PageState.committing
        }
        updateProgress(task, true)
        withContext(NonCancellable) {
            submitChanges(task, ref, withContext(dispatcher) { context.commit(ref) }, context)
        }
    }

    /**
     * Records a finished upload. It saves a LibraryRecord with a fresh id, stores the receipt,
     * prunes, removes the stored job, publishes a success request, emits it on completedFlow and
     * removes the task.
     */
    suspend fun submitChanges(task: SyncTask, ref: TransferJob, receipt: CommitReceipt, context: ProfileWrapper) {
        val manifest = ref.manifest
        val record = LibraryRecord(
            idGenerator(),
            ref.deviceId,
            ref.accountId,
            ref.name,
            ref.title,
            manifest.kind,
            receipt.id,
            manifest.coverage,
            receipt.files,
            timeSource(),
            manifest.shared
        )
        uploader.save(record)
        withContext(dispatcher) { context.saveReceipt(ref, receipt) }
        uploader.prune()
        fileClient.remove(ref.id)
        // This mode-to-extent mapping matches the one computeStatuses uses.
        val extent = when (record.mode) {
            WholeScope -> SaveExtent.full
            is PartialScope -> SaveExtent.partial
            else -> SaveExtent.full
        }
        val entry = ErrorPolicy(idGenerator(), ref.deviceId, ref.name, ref.title, receipt.id, extent, null)
        sendRequest(entry)
        // The result is ignored, so a full buffer silently drops this notification; the request
        // list still carries the entry.
        eventQueue.tryEmit(entry)
        removeTask(task)
    }

    suspend fun abandonTask(task: SyncTask, ref: TransferJob) {
        cleanupPath(ref.id)
        removeTask(task)
    }

    /**
     * Failure entries carry the error but no receipt id or extent.
     */
    suspend fun handleFailure(task: SyncTask, ref: TransferJob, error: OutcomeError) {
        cleanupPath(ref.id)
        sendRequest(ErrorPolicy(idGenerator(), ref.deviceId, ref.name, ref.title, null, null, error))
        removeTask(task)
    }

    suspend fun removeTask(task: SyncTask) {
        mutex.withLock {
            // The removed flag makes any later handleTask call return without reporting anything.
            task.removed = true
            tasks.remove(task.id)
            publishActive()
        }
    }

    /**
     * Re-reads the stored upload state so a resumed job sends only the blocks whose index is not
     * yet recorded. The counters are reset from that state and inFlight is cleared. Folder uploads
     * check the missing size against the available space before a session is opened, and blocks
     * are sent one at a time.
     */
    suspend fun uploadMissingBlocks(
        task: SyncTask,
        ref: TransferJob,
        context: PageContext,
        profile: ProfileWrapper,
        fingerprint: EndpointAddress?
    ) {
        val state = withContext(dispatcher) { profile.uploadState(ref) }
        synchronized(task.lock) {
            task.total = ref.manifest.blocks.size
            task.completed = state.uploadedBlocks.size
            task.transferred = state.uploadedBytes
            task.inFlight = 0L
            task.bytesTotal = if (ref.manifest.kind != SavedKind.file) ref.manifest.totalSize else state.uploadedBytes
        }
        updateProgress(task, true)
        val missing = ref.manifest.blocks.filter { !state.uploadedBlocks.contains(it.index) }
        if (missing.isEmpty()) return
        if (ref.manifest.kind == SavedKind.folder) {
            // Blocks with no known size count as 0 bytes.
            val missingSize = missing.sumOf { it.size ?: 0L }
            FileNames.checkSizeLimit(missingSize, retryPolicy(context))
        }
        val session = remoteClient.openSession(ref.deviceId, ref.address, fingerprint)
        // The session is stored so pruneStale can probe it, and lastActive is reset so the time
        // spent opening it doesn't count as idle.
        task.session = session
        task.lastActive = clock()
        // Starts the idle monitor unless it is already running.
        ensureJob()
        for (blockRef in missing) {
            // Stops between blocks as soon as the job is cancelled.
            currentCoroutineContext().ensureActive()
            transferChunk(task, ref, context, profile, session, blockRef)
        }
    }

    /**
     * Records are applied oldest first by savedAt, so for a name saved more than once the newest
     * matching record decides the extent. Requested names with no matching record are left out of
     * the map.
     */
    suspend fun computeStatuses(endpoint: EndpointAddress, names: List<String>): HashMap<String, SaveExtent> {
        val set = names.toHashSet()
        val results = HashMap<String, SaveExtent>()
        val records = uploader.records()
        for (record in records.sortedWith(compareBy<LibraryRecord> { it.savedAt })) {
            if (set.contains(record.name) && record.matches(endpoint.id, endpoint.serverId)) {
                results[record.name] = when (record.mode) {
                    WholeScope -> SaveExtent.full
                    is PartialScope -> SaveExtent.partial
                    else -> SaveExtent.full
                }
            }
        }
        return results
    }

    /**
     * Sends one block and adds its stored bytes to the counters. The callbacks only set local
     * variables, so once the call returns, a missing result is treated as an Other failure.
     */
    suspend fun transferChunk(
        task: SyncTask,
        ref: TransferJob,
        context: PageContext,
        profile: ProfileWrapper,
        session: UploadSession,
        blockRef: SaveEntry
    ) {
        var result: BlockResult? = null
        var failure: TransferException? = null
        var abort: AbortSignal? = null
        var sent = 0L
        // Progress callbacks go through Throttle, whose action copies the latest sent count into
        // inFlight and requests an unforced update.
        val throttle = Throttle {
            synchronized(task.lock) { task.inFlight = sent }
            updateProgress(task, false)
        }
        val onReply: (BlockReply) -> Unit = { reply ->
            result = reply.result
            failure = reply.failure
            abort = reply.abort
        }
        val onProgress: (Long) -> Unit = { bytes ->
            sent = bytes
            throttle.trigger()
        }
        try {
            when (ref.manifest.kind) {
                // A file is sent whole in one upload call, with the path built from the encoded
                // name. Folder blocks are sent one index at a time.
                SavedKind.file -> (remoteClient.api as RemoteApi).upload(
                    session,
                    "/v1/file/" + encodePath(ref.name),
                    onReply,
                    onProgress
                )
                SavedKind.folder -> remoteClient.uploadBlock(
                    session,
                    ref.name,
                    blockRef.index,
                    ref.folder ?: "",
                    onReply,
                    onProgress
                )
            }
        } catch (e: WrappedException) {
            // If the failure came from cancellation, this rethrows it so it isn't reported as a
            // transfer error.
            currentCoroutineContext().ensureActive()
            // An abort by the user is reported as Other, and a failure carried in the reply takes
            // precedence over the mapped error.
            val error = if (abort?.byUser == true) OutcomeError.Other else mapException(e)
            throw failure ?: TransferException(error, e)
        }
        val uploaded = result ?: throw TransferException(OutcomeError.Other, null)
        val bytes = withContext(dispatcher) { profile.saveBlock(ref, uploaded) }
        val done = synchronized(task.lock) {
            task.transferred += bytes
            task.inFlight = 0L
            task.completed++
            if (ref.manifest.kind == SavedKind.file) {
                // A file total grows to at least the stored byte count, which keeps the progress
                // fraction at or below 1.
                task.bytesTotal = maxOf(task.bytesTotal, bytes)
            }
            task.completed >= task.total
        }
        task.lastActive = clock()
        // The update is forced only for the final block, so completion always shows.
        updateProgress(task, done)
    }

    /**
     * Returns the first non-empty segment of each stored path, deduplicated in record order.
     * Example: "a/b/c" and "/a/d" both give "a". A missing or non-folder record gives an empty
     * set.
     */
    suspend fun listChildNames(endpoint: EndpointAddress, folderName: String): Set<String> {
        val record = uploader.find(endpoint.id, endpoint.serverId, folderName)
        if (record == null || record.kind != SavedKind.folder) {
            return emptySet()
        }
        val names = linkedSetOf<String>()
        for (path in record.paths) {
            val segment = path.split("/").firstOrNull { it.isNotEmpty() }
            if (segment != null) names.add(segment)
        }
        return names
    }

    /**
     * Removes the stored job and discards its data when an account is available. The change is
     * persisted either way.
     */
    suspend fun cleanupPath(fingerprint: String) {
        fileClient.remove(fingerprint)
        val context = accountProvider.get()
        if (context != null) {
            withContext(dispatcher) { context.discard(fingerprint) }
        }
        fileClient.persist()
    }

    /**
     * Keeps at most one active idle loop. It is started lazily when the first upload session opens
     * and runs until scope is cancelled.
     */
    suspend fun ensureJob() {
        mutex.withLock {
            val job = idleJob
            if (job != null && job.isActive) return
            idleJob = scope.launch {
                while (true) {
                    delay(idleTimeoutMillis.toLong())
                    pruneStale()
                }
            }
        }
    }

    suspend fun prepareManifest(
        request: SendRequest,
        context: PageContext,
        profile: ProfileWrapper,
        taskId: String
    ): Pair<Manifest, String?> {
        val endpoint = request.endpoint
        val target = request.target
        var folder = request.folder
        // CreateNew requires the target not to exist; every other mode requires it to exist and
        // opens its folder remotely when the request supplies none.
        if (request.mode == CreateNew) {
            if (target.exists) throw TransferException(OutcomeError.TargetMismatch, null)
        } else {
            if (!target.exists) throw TransferException(OutcomeError.TargetMismatch, null)
            if (folder == null) {
                val session = remoteClient.openSession(endpoint.id, endpoint.fingerprint, endpoint)
                folder = try {
                    (remoteClient.api as RemoteApi).openFolder(session, target.name)
                } catch (e: WrappedException) {
                    throw TransferException(mapException(e), e)
                }
            }
        }
        // Any earlier record for the same target is handed to prepare along with the request.
        val existing = uploader.find(endpoint.id, endpoint.serverId, target.name)
        return withContext(dispatcher) {
            profile.prepare(request, existing, target, folder, context, taskId)
        }
    }
    /**
     * Starts a new transfer and returns SendStarted or SendFailed. It rejects a duplicate device
     * and name among the active entries, creates a preparing task, builds the manifest, stores the
     * job and launches syncFile. Any failure before the launch is undone through resolveFile.
     */
    suspend fun send(request: SendRequest): Any {
        ensureWorker()
        val context = accountProvider.get() ?: return SendFailed(OutcomeError.NoConnection)
        try {
            context.connect()
        } catch (e: SessionException) {
            return SendFailed(OutcomeError.NoConnection)
        }
        val endpoint = request.endpoint
        val target = request.target
        val task = mutex.withLock {
            // The duplicate check uses the published snapshot, which excludes cancelled tasks, so
            // a name that is being cancelled can be sent again.
            if (activeTasksState.value.any { it.deviceId == endpoint.id && it.name == target.name }) {
                return SendFailed(OutcomeError.AlreadySending)
            }
            val id = idGenerator()
            val created = SyncTask(id, endpoint.id, target.name, target.title, PageState.preparing, clock())
            tasks[id] = created
            publishActive()
            created
        }
        val profile = ProfileWrapper(context)
        try {
            val (manifest, folderName) = prepareManifest(request, context, profile, task.id)
            val job = TransferJob(
                task.id,
                endpoint.id,
                endpoint.serverId,
                endpoint.fingerprint,
                target.name,
                target.title,
                folderName,
                manifest,
                Pending,
                timeSource()
            )
            // Under mutex, so a cancel that arrives during preparation is seen before the job is
            // stored and launched.
            mutex.withLock {
                if (task.stopReason != null) throw TransferException(OutcomeError.Cancelled, null)
                // NonCancellable so that the job is always stored completely once this point is
                // reached.
                withContext(NonCancellable) { fileClient.add(job) }
                synchronized(task.lock) {
                    task.total = manifest.blocks.size
                    task.bytesTotal = manifest.totalSize
                }
                task.state.value = PageState.queued
                task.job = scope.launch { syncFile(task, job, endpoint) }
            }
            return SendStarted(task.id)
        } catch (e: TransferException) {
            // Cleanup runs NonCancellable on every failure path, including cancellation, which is
            // then rethrown.
            withContext(NonCancellable) { resolveFile(task, context) }
            return SendFailed(e.error)
        } catch (e: IOException) {
            withContext(NonCancellable) { resolveFile(task, context) }
            return SendFailed(OutcomeError.NoConnection)
        } catch (e: CancellationException) {
            withContext(NonCancellable) { resolveFile(task, context) }
            throw e
        } catch (e: Exception) {
            withContext(NonCancellable) { resolveFile(task, context) }
            return SendFailed(if (e is WrappedException) mapException(e) else OutcomeError.Other)
        }
    }

    /**
     * Plans a save into the save folder (FileListingContinuation): the plan, and the id of the
     * listing it follows (null for a whole-file save).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun ProfileWrapper.prepare(
        request: SaveRequest, existing: SavedBookRecord?, target: MacBook, folder: Listing?, context: PageContext, taskId: String
    ): Pair<Manifest, String?> {
        val listing = RegexWrapper().also { it.pattern = folder }
        val plan = FileListingContinuation(existing, request, this, target, listing, context, taskId, this@SyncEngine, null)
        return kotlinx.coroutines.coroutineScope { (plan as suspend CoroutineScope.() -> Any?)(this) } as Pair<Manifest, String?>
    }

    /** Cancels a task, as the transfer tray's cancel does, without waiting for it. */
    fun cancel(taskId: String) {
        scope.launch { startTask(taskId) }
    }

    /** Takes a reported outcome off the stored list and out of pendingFlow, so it is reported once. */
    suspend fun markReported(id: String) {
        excludedIds.add(id)
        listMutex.withLock {
            publishRequests(listingFetcher.remove(id))
        }
    }

    /**
     * One transfer as the engine runs it: its ids, state and progress as the tray shows them
     * (entry), the job running it, why it was stopped, its phase flags, its byte and file counters
     * (guarded by lock), when it last made progress, and its session with the Mac.
     */
    class SyncTask(
        val id: String,
        val deviceId: String,
        val name: String,
        val title: String,
        initial: PageState,
        var lastActive: Long,
    ) {
        val lock = Any()
        val state = MutableStateFlow(initial)
        val progress = MutableStateFlow(0f)
        val entry = ActiveTransfer(id, deviceId, name, title, state.asStateFlow(), progress.asStateFlow())
        var job: Job? = null
        var stopReason: Any? = null
        var committing = false
        var checking = false
        var removed = false
        var session: UploadSession? = null
        var total = 0
        var completed = 0
        var transferred = 0L
        var bytesTotal = 0L
        var inFlight = 0L
        var lastUpdate: Long? = null
    }

    /**
     * The engine's link to the paired Mac: its API (api) and the paired Macs with their tokens.
     * A session is the paired Mac whose id and pinned fingerprint the job names; a folder's file
     * is fetched by the book's key, the listing and the file's index.
     */
    class RefHolder(private val macs: PairedMacRepository, @JvmField val api: CoreHelper) {
        suspend fun openSession(deviceId: String, fingerprint: String, endpoint: EndpointAddress?): UploadSession {
            val session = macs.unpairDevice(endpoint?.id ?: deviceId)
            if (session?.token == null || !session.pin.equals(fingerprint, ignoreCase = true)) throw UnpairedException()
            return session
        }

        suspend fun uploadBlock(
            session: UploadSession,
            name: String,
            index: Int,
            folder: String,
            onReply: (BlockReply) -> Unit,
            onProgress: (Long) -> Unit,
        ) = api.download(session, "/v1/file/" + encodePath(name) + "?listing=" + encodePath(folder) + "&index=" + index, index, onReply, onProgress)
    }
}

typealias RemoteApi = CoreHelper

/** Whether the Mac still answers, as a keep-alive probe. */
suspend fun CoreHelper.call(target: MacTarget, config: SocketConfig): Any? = pingServer(target, config)

/** A book's listing from the Mac (its files and volumes). */
suspend fun CoreHelper.openFolder(session: UploadSession, name: String): Listing? =
    fetchDecoded(session, "/v1/folder/" + encodePath(name), SocketConfig.FOLDER) { bytes ->
        BridgeLambda(1, JsonFields.instance, JsonFields::class.java, "decodeListing", "decodeListing([B)Lunnamed/Listing;", 0, 9).invoke(bytes)
    } as Listing?

/** Downloads a single-file book. */
suspend fun CoreHelper.upload(session: UploadSession, path: String, onReply: (BlockReply) -> Unit, onProgress: (Long) -> Unit) =
    download(session, path, 0, onReply, onProgress)

/**
 * Downloads one file from the Mac into a temporary file, reporting the bytes so far, and answers
 * with the file (index is its plan entry) and the name the Mac gave it. A cancel stops it between
 * reads.
 */
suspend fun CoreHelper.download(
    session: UploadSession,
    path: String,
    index: Int,
    onReply: (BlockReply) -> Unit,
    onProgress: (Long) -> Unit,
) {
    val request = ApiRequest("GET", path, session.token ?: throw UnpairedException())
    val context = kotlin.coroutines.coroutineContext
    val target = java.io.File.createTempFile("raikiri-", ".part")
    try {
        val result = client.execute(SocketConfig.DOWNLOAD) {
            client.download(ResolvedAddress(session.host, session.port), SocketConfig.DOWNLOAD, request, session.pin) { headers, input ->
                var sent = 0L
                target.outputStream().use { out ->
                    val buffer = ByteArray(65536)
                    while (true) {
                        context.ensureActive()
                        val n = input.read(buffer)
                        if (n < 0) break
                        out.write(buffer, 0, n)
                        sent += n
                        onProgress(sent)
                    }
                }
                BlockResult(target, index, headers["x-raikiri-name"], sent)
            }
        }
        onReply(BlockReply(result, null, null))
    } catch (e: CancellationException) {
        target.delete()
        onReply(BlockReply(null, null, AbortSignal(false)))
        throw e
    } catch (e: java.io.IOException) {
        target.delete()
        throw NetworkException(e)
    }
}

/** The stored transfer jobs (Save/transfers.json), read and written with BridgeLambda's variants 23 and 24. */
class TransferJobStore(storage: CoroutineScopeHolder, private val dispatcher: CoroutineDispatcher) {
    @Suppress("UNCHECKED_CAST")
    private val jobs = FileBackedValue<List<TransferJob>>(
        storage,
        "Save/transfers.json",
        emptyList<TransferJob>(),
        BridgeLambda(1, PlanCodec.INSTANCE, PlanCodec::class.java, "decodeJobs", "decodeJobs(Lkotlinx/serialization/json/JsonObject;)Ljava/util/List;", 0, 23),
        BridgeLambda(1, PlanCodec.INSTANCE, PlanCodec::class.java, "encodeJobs", "encodeJobs(Ljava/util/List;)Ljava/util/Map;", 0, 24),
    )
    private val mutex = Mutex()

    suspend fun add(job: TransferJob) = mutex.withLock { withContext(dispatcher) { jobs.update { it.filter { old -> old.id != job.id } + job } } }

    suspend fun remove(id: String) = mutex.withLock { withContext(dispatcher) { jobs.update { it.filter { old -> old.id != id } } } }

    /** Writes the jobs again when an earlier write failed. */
    suspend fun persist() = mutex.withLock { withContext(dispatcher) { jobs.isSaved() } }

    /** The stored jobs, or null when the file cannot be read. */
    suspend fun loadAll(): List<TransferJob>? = mutex.withLock {
        withContext(dispatcher) { val all = jobs.get(); if (jobs.loaded) all else null }
    }
}

/** The outcomes of finished saves (Save/outcomes.json), read and written with BridgeLambda's variants 27 and 28. */
class OutcomeStore(storage: CoroutineScopeHolder, private val dispatcher: CoroutineDispatcher) {
    private val outcomes = FileBackedValue<List<ErrorPolicy>>(
        storage,
        "Save/outcomes.json",
        emptyList<ErrorPolicy>(),
        BridgeLambda(1, PlanCodec.INSTANCE, PlanCodec::class.java, "decodeOutcomes", "decodeOutcomes(Lkotlinx/serialization/json/JsonObject;)Ljava/util/List;", 0, 27),
        BridgeLambda(1, PlanCodec.INSTANCE, PlanCodec::class.java, "encodeOutcomes", "encodeOutcomes(Ljava/util/List;)Ljava/util/Map;", 0, 28),
    )

    /** Adds an outcome and gives the whole list. */
    suspend fun add(outcome: ErrorPolicy): List<ErrorPolicy> = withContext(dispatcher) { outcomes.update { it + outcome } }

    suspend fun all(): List<ErrorPolicy> = withContext(dispatcher) { outcomes.get() }

    /** Removes an outcome and gives the list left. */
    suspend fun remove(id: String): List<ErrorPolicy> = withContext(dispatcher) { outcomes.update { it.filter { o -> o.id != id } } }
}

/*
 * The saved-records role of LibraryStore (Save/ledger.json) under the names the engine uses:
 * save adds a record (on context), records reads them all, find gives the newest for a Mac book, and prune keeps
 * only the newest record of each saved name.
 */
suspend fun LibraryStore.save(record: SavedBookRecord) = record(record)

/** The context the ledger's reads and writes run on. */
val LibraryStore.context: kotlin.coroutines.CoroutineContext get() = second as kotlinx.coroutines.CoroutineDispatcher

@Suppress("UNCHECKED_CAST")
suspend fun LibraryStore.records(): List<SavedBookRecord> = runOnDispatcher { (fourth as JsonFileStore).read() } as List<SavedBookRecord>

suspend fun LibraryStore.find(macId: String, serverId: String?, macBookKey: String): SavedBookRecord? =
    records().filter { it.macBookKey == macBookKey && it.matches(macId, serverId) }.maxByOrNull { it.savedAtMillis }

@Suppress("UNCHECKED_CAST")
suspend fun LibraryStore.prune() {
    runOnDispatcher {
        (fourth as JsonFileStore).update { all ->
            val records = all as List<SavedBookRecord>
            val newest = records.groupBy { it.savedName }.mapValues { (_, same) -> same.maxOf { it.savedAtMillis } }
            records.filter { it.savedAtMillis == newest[it.savedName] }
        }
    }
}

/** A save request under the names the engine reads it by (its book and scope wait for their classes). */
typealias SendRequest = SaveRequest

val SaveRequest.endpoint: EndpointAddress get() = mac
val SaveRequest.folder: Listing? get() = listing
/** Shows the device's shelf again after every save that finishes, as the saved book is in its folder now. */
suspend fun SyncEngine.refreshOnSaves(shelf: DeviceViewModel): Nothing = completedFlow.collect { shelf.refresh(false) }

val SaveRequest.target: MacBook get() = book
val SaveRequest.mode: BookScope get() = scope

/** A save of the whole book as one file, which only a book that is no folder takes. */
val CreateNew: BookScope get() = AllBooksScope

val MacBook.exists: Boolean get() = isDirectory
val MacBook.name: String get() = bookKey
