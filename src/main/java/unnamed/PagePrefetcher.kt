/*
 * Keeps only the most recent requested page range and saves it once, keyed by that range, with the
 * current page. requestRange overwrites the pending range and starts a new task. The task runs
 * under a mutex, takes the range and stamps it with a whole-second time that always grows. close
 * stops new requests and launches one last task if a range is still waiting. waitForRange returns
 * the start of a found key when that key fits the visible position. It is the position locator
 * of a Mac's book (LocatorFactory): the range is the page shown and the book's page count, saved
 * to the Mac through the Mac client (repository) with the pairing its source gives, and the key
 * waitForRange finds is the Mac's record of the book (ActionSuspendLambda variant 6 looks it up:
 * the pairing is the key, this the client that fetches the record under cacheKey).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class PagePrefetcher(
    private val repository: CoreHelper,
    private val source: PairingSource,
    private val cacheKey: String,
    val scope: CoroutineScope2,
) : PositionLocator, RemoteLookup, LookupClient {
    private val mutex: Mutex = Mutex()
    private val lock: Any = Any()
    private val clock: Action0 = CurrentTimeMillis.INSTANCE

    /**
     * Only the latest range survives: each request overwrites it and the task clears it, so ranges
     * requested in between are never saved.
     */
    private var pendingRange: IntPairValue? = null
    private var pendingJob: Job? = null
    /**
     * Seconds of the last successful save; unchanged when no page is loaded or saving throws.
     */
    private var lastRequestTime: Long? = null
    private var closed: Boolean = false

    override fun requestRange(start: Int, end: Int, resetPointer: Boolean) {
        synchronized(lock) {
            if (closed) return
            pendingRange = IntPairValue(start, end)
            pendingJob?.cancel(null)
            pendingJob =
                scope.launch {
                    val prefetcher: PagePrefetcher = this@PagePrefetcher
                    prefetcher.runPrefetchTask()
                }
        }
    }

    override suspend fun waitForRange(
        progress: BookProgress?,
        firstVisible: Int,
        retrieveAtLeast: Boolean,
    ): Int? {
        val job: ActionSuspendLambda = ActionSuspendLambda(this, null, 6)
        val key: CacheKey2? = delayAndRun(3000L, job)
        if (key != null) {
            val index: Int = key.currentPage
            // With firstVisible 10, start 4 matches before; start 12 with end 20 matches after
            // only when retrieveAtLeast is set.
            val matchBefore: Boolean = index >= 0 && index < firstVisible
            val matchAfter: Boolean =
                retrieveAtLeast && index >= firstVisible && index < key.totalPageCount
            if (matchBefore || matchAfter) {
                // The key must be strictly newer than the given progress, and a null progress
                // always accepts it.
                if (progress == null || key.lastOpened > progress.lastOpened) return index
            }
        }
        return null
    }

    override suspend fun onPageEvent(
        state: PageHost,
        event: PageJumpAction,
    ) = Unit

    override fun close() {
        val hadPending: Boolean
        synchronized(lock) {
            if (closed) return
            // Set before launching the final task, so later requestRange calls return early and
            // cannot replace the range it saves.
            closed = true
            hadPending = pendingRange != null
            if (hadPending) pendingJob?.cancel(null)
            pendingJob = null
        }
        if (hadPending) {
            scope.launch {
                val prefetcher: PagePrefetcher = this@PagePrefetcher
                prefetcher.runPrefetchTask()
            }
        }
    }

    private suspend fun runPrefetchTask() {
        mutex.lock()
        try {
            val range: IntPairValue =
                synchronized(lock) {
                    // Taken and cleared under the lock, so a task whose range was already consumed
                    // returns without saving.
                    pendingRange.also { pendingRange = null }
                } ?: return
            val ms: Long = (clock.invoke() as Number).toLong()
            val previousSecond: Long? = lastRequestTime
            // Floor division, so negative times round down
            var second: Long = ms / 1000L
            // Example: ms -1500 truncates to -1, and -1000 differs from -1500, so second becomes
            // -2.
            if (ms < 0L && second * 1000L != ms) {
                second -= 1L
            }
            // Keep saved timestamps strictly increasing
            if (previousSecond != null && second <= previousSecond) {
                // Example: previous 100 and ms 100400 give 100, which is raised to 101 and saved
                // as 101000 ms.
                second = previousSecond + 1L
            }
            try {
                val page: UnpairResult = fetchLoadedPage() ?: return
                val key =
                    CacheKey2(
                        range.start,
                        range.end,
                        second * 1000L,
                        cacheKey,
                    )
                repository.saveProgress(page, key)
                lastRequestTime = second
            } catch (e: RemoteCallException) {
                // The pending range is dropped when it cannot be stored
            }
        } finally {
            mutex.unlock(null)
        }
    }

    private suspend fun fetchLoadedPage(): UnpairResult? {
        val page: UnpairResult? = source.currentPage()
        // A page with null content counts as missing, so nothing is saved and the taken range is
        // lost.
        if (page != null && page.token != null) return page
        return null
    }

    /** The saving task (runPrefetchTask) under the name its frame and PrefetchTask call. */
    suspend fun prefetchPage() = runPrefetchTask()

    override val client: LookupClient get() = this

    override val query: Any? get() = cacheKey

    override fun resolveKey(continuation: Continuation<Any?>): Any? =
        (suspend { fetchLoadedPage() }).startCoroutineUninterceptedOrReturn(continuation)

    override fun fetch(key: Any, query: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { FetchPageAction(repository, key as UnpairResult, query as String)() }).startCoroutineUninterceptedOrReturn(continuation)
}
