/*
 * Loads a reading position for the entry named `name` and pushes recorded sizes to the store.
 * `onSizeChanged` keeps the newest size and, once page info is resolved, launches a background
 * push. `loadPage` resolves the info once, opens and indexes the document through `network`, syncs
 * the table and fetches a remote record. It then waits for a layout and returns a page to jump to.
 * Fields are shared across threads under `lock`, `mutex` serializes the lookup and `loadMutex`
 * serializes pushes. `close` cancels pending work, notifies `listener` and, if a size ever
 * arrived, runs `prefetch` to flush it.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

class PageLoader(
    private val name: String,
    private val store: ProgressOutbox,
    private val network: DocumentHub,
    private val scope: CoroutineScope,
    config: ProfileWrapper,
    private val listener: (PageLoader) -> Unit
) : PositionLocator {

    private val clock: () -> Long = { System.currentTimeMillis() }
    private val lock = Any()
    private val mutex = Mutex()
    /**
     * Held by `storeSize`, so pushes run one at a time in the order sizes were taken.
     */
    private val loadMutex = Mutex()

    private var session: BookProgress? = null
    /**
     * Until `onSession` has run, `loadPage` gives up before deciding a jump.
     */
    private var sessionReady = false
    /**
     * Set after the first lookup finishes, even when it found nothing, so later calls return the
     * cached `pageInfo`.
     */
    private var ended = false
    private var pageInfo: LibraryItem? = null
    private var pageTable: UnpairResult? = null
    /**
     * Newest size not yet pushed; cleared when taken by `storeSize` or when the lookup finds
     * nothing.
     */
    private var size: RecordedSize? = null
    private var keepAlive = false
    private var ready = false
    private var job: Job? = null
    private var closed = false

    override suspend fun waitForRange(
        session: BookProgress?,
        total: Int,
        isLandscape: Boolean
    ): Int? {
        synchronized(lock) {
            this.session = session
            sessionReady = true
        }
        // The return value is always null.
        return null
    }

    override fun requestRange(width: Int, height: Int, keepAlive: Boolean) {
        synchronized(lock) {
            if (closed) return
            // Once a lookup has found no info, sizes are dropped because nothing could ever push
            // them.
            if (ended && pageInfo == null) return
            size = RecordedSize(width, height, clock())
            this.keepAlive = keepAlive
            // `close` reads this to decide whether a final `prefetch` is worth launching.
            ready = true
            // Before info is known the size just waits; the `storeSize` calls inside `loadPage`
            // push it after resolving.
            if (pageInfo == null) return
            // Only the latest launch is kept, since `storeSize` always sends whatever size is
            // current when it runs.
            job?.cancel()
            job = scope.launch {
                runGuarded { storeSize() }
            }
        }
    }

    override suspend fun onPageEvent(host: PageHost, onPage: PageJumpAction) {
        val page = try {
            loadPage(host)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        if (page != null) {
            onPage(page)
        }
    }

    override fun close() {
        val shouldDrain: Boolean
        synchronized(lock) {
            if (closed) return
            closed = true
            job?.cancel()
            job = null
            // Captured under the lock so the listener call and the launch happen outside it.
            shouldDrain = ready
        }
        listener(this)
        if (!shouldDrain) return
        scope.launch {
            runGuarded { prefetch() }
        }
    }

    /** Returns the page to jump to, or null when the current page should stay. */
    suspend fun loadPage(host: PageHost): Int? {
        // Each step that yields null ends the load with no jump.
        val info = resolvePageInfo() ?: return null
        // Pushes any size that was recorded before the info was known.
        storeSize()
        val document = network.open(info) ?: return null
        val table = network.index(document) ?: return null
        synchronized(lock) {
            if (closed) return null
            // Kept so `prefetch` can sync the same table again on close.
            pageTable = table
        }
        // Picks up sizes recorded while `open` and `index` were suspended.
        storeSize()
        store.flushOutbox(info.id, info.path, table)
        val remote = store.lookupRemoteProgress(info, table) ?: return null
        // Give the layout a bounded amount of time to become available.
        withTimeoutOrNull(60_000L) {
            // `snapshotFlow` re-reads the layout on each snapshot change and stops at the first
            // non-null one; after 60 seconds the code continues anyway.
            snapshotFlow { host.pager.layout() }.first { it != null }
        }
        if (!host.status.owner.isReleased()) {
            val saved = synchronized(lock) {
                // A close during the wait, or no session yet, ends with no jump.
                if (closed || !sessionReady) return null
                session
            }
            // With no layout the count is 0, so the range check below cannot pass and no jump is
            // made.
            val pageCount = host.pager.layout()?.pageCount ?: 0
            val dragging = host.status.dragging
            var decision: Any = NoPageJump
            // Example: remote and layout both report 200 pages, no drag is in progress and the
            // remote timestamp 5000 is later than the saved 4000; remote page 37 becomes
            // `PageJump(37)`.
            if (remote.total == pageCount && !dragging && (saved == null || remote.timestamp > saved.lastOpened)) {
                val page = remote.position
                if (page >= 0 && page < pageCount) {
                    decision = PageJump(page)
                }
            }
            val jump = decision as? PageJump
            if (jump != null) {
                val target = jump.page
                // Jumping to the page already shown is reported as null.
                if (target != (host.pager.layout()?.currentPage ?: 0)) {
                    return target
                }
            }
        }
        return null
    }

    suspend fun prefetch() {
        storeSize()
        val keepAlive = synchronized(lock) { this.keepAlive }
        // While keep-alive is set, the size is still pushed but the table is not synced.
        if (keepAlive) return
        val pending = synchronized(lock) {
            val info = pageInfo
            val table = pageTable
            // Info and table are read under a single lock so they form one consistent pair.
            if (info != null && table != null) Pair(info, table) else null
        }
        if (pending != null) {
            val (info, table) = pending
            store.flushOutbox(info.id, info.path, table)
        }
    }

    /** Pushes the last recorded size, if any, and clears it. */
    suspend fun storeSize() {
        loadMutex.withLock {
            // Taking and clearing the size under one lock means two callers can never push the
            // same size.
            val pending = synchronized(lock) {
                val info = pageInfo
                val pendingSize = size
                if (info != null && pendingSize != null) {
                    size = null
                    Pair(info, pendingSize)
                } else {
                    null
                }
            }
            if (pending != null) {
                val (info, pendingSize) = pending
                store.queueProgress(
                    CacheKey2(pendingSize.width, pendingSize.height, pendingSize.time, info.id),
                    info
                )
            }
        }
    }

    suspend fun runGuarded(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: CancellationException) {
            // Rethrowing lets `job?.cancel()` stop the work instead of the cancellation being
            // swallowed.
            throw e
        } catch (e: Exception) {
            // Failures of background work are ignored.
        }
    }

    /** Looks up the page info once and caches the result. */
    suspend fun resolvePageInfo(): LibraryItem? = mutex.withLock {
        // Callers that waited on `mutex` behind the first lookup see `ended` and get the cached
        // result.
        synchronized(lock) {
            if (ended) return@withLock pageInfo
        }
        // The lookup suspends, so it runs outside the `synchronized` block.
        val info = store.pickOutboxFile(name)
        synchronized(lock) {
            ended = true
            pageInfo = info
            if (info == null) {
                // No info means this pending size could never be pushed, and `onSizeChanged` will
                // ignore new ones.
                size = null
            }
        }
        info
    }

}
