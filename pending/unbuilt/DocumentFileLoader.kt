/*
 * Members of DocumentFileLoader that no code calls (forEachItem, shareAndLaunch); they go back into
 * the class when a caller of them comes in.
 */

// from DocumentFileLoader, forEachItem
    suspend fun forEachItem(
        source: IterableSource,
        filter: ItemFilter,
        first: ActionHandler,
        second: ActionHandler,
        scope: CoroutineScope,
    ) {
        for (item in source) {
            // Prefer the most recent pending value over the one just received.
            val actual = ValueWrapper.getOrNull(source.poll()) ?: item
            // Each item gets its own coroutine, so the loop never waits for one item's handlers to
            // finish before taking the next.
            scope.launch {
                coroutineBody(actual, filter, first, second)
            }
        }
    }

// from DocumentFileLoader, shareAndLaunch
    suspend fun shareAndLaunch(
        transport: ShareTransport,
        path: String,
        syncEngine: SyncEngine,
        policy: ErrorPolicy,
        scope: CoroutineScope,
    ) {
        // The sync job runs while send suspends. It is cancelled once send returns, whether or not
        // the sync has finished.
        val syncJob = scope.launch {
            runSync(syncEngine, policy, transport, path)
        }
        transport.send(path)
        syncJob.cancel()
    }
