/*
 * Members of SyncEngine that no code calls (send and the prepareManifest it uses); they go back into the class when a caller of them comes in.
 */
// from SyncEngine, member prepareManifest
    suspend fun prepareManifest(
        request: SendRequest,
        context: PageContext,
        profile: ProfileWrapper,
        taskId: String
    ): Pair<Manifest, String> {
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
// from SyncEngine, member send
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
        }
    }
