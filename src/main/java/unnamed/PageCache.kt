/*
 * Serves page bytes for a file read through a remote source, reading cached pages from a shared
 * store and sharing one in-flight load per index. readPage checks the store, then reuses or starts
 * a pending request, awaits it and releases its reference. releaseRequest may keep an unreferenced
 * load alive as a prefetch. prefetch starts background loads from prioritizedIndices. While the
 * manifest is incomplete, hasMorePages and prefetchAhead poll refreshLayout every 4 seconds to
 * swap in a larger layout. close cancels all loads, empties the store and passes this cache to
 * owner.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import unnamed.CoreHelper as ManifestClient

class PageCache(
    snapshot: CacheSnapshot,
    val source: DataHub,
    scope: CoroutineScope,
    private val store: PageStore,
    owner: (PageSource) -> Unit,
) : PageSource {

    /**
     * Invoked once, at the end of close, with this cache.
     */
    private val owner: (PageSource) -> Unit = owner

    override val request = FileRequest(snapshot.fileName, null, null)

    @Volatile
    override var layout: PageLayout2 = ComposeUtils.buildChunkIndex(snapshot)
        private set

    // false になったらページ数の取り直しをやめる
    @Volatile
    private var ready = !snapshot.isComplete

    @Volatile
    var dataSource: PageBinding? = snapshot.binding
        private set

    @Volatile
    var closed = false

    private var paused = false

    /**
     * A supervisor child of the caller's job, so one failed page load does not cancel the others,
     * and close can cancel every load without cancelling the caller's scope.
     */
    private val viewerJob = SupervisorJob(scope.coroutineContext[Job])
    private val viewerScope = CoroutineScope(viewerJob + Dispatchers.IO)
    /**
     * Serializes refreshLayout so concurrent pollers never fetch manifests at the same time.
     */
    private val refreshMutex = Mutex()

    /**
     * Replay of 64 with one extra slot and DROP_OLDEST, so emitting never suspends and old values
     * are discarded.
     */
    private val maxTransmitIndex = MutableSharedFlow<Int>(64, 1, BufferOverflow.DROP_OLDEST)

    /**
     * Guards pending, the index collections and request fields; store.lock is taken inside sync or
     * alone, never the other way round.
     */
    private val sync = Any()
    /**
     * Holds at most one request per index; readers share it through references.
     */
    private val pending = HashMap<Int, PageRequest>()
    /** Whether a load of a page read now failed, other than as unavailable or unreadable (ContinuationDispatcher kind 16). */
    @JvmField var hasFailure = false
    private var prioritizedIndices: List<Int> = emptyList()
    private var keepIndices: Set<Int> = emptySet()
    private val prefetchedIndices = HashSet<Int>()

    val transmitIndices: SharedFlow<Int> = maxTransmitIndex.asSharedFlow()

    fun fileReadError() =
        FileException("ファイルを読み込めません: %@", request.path.displayName())

    /**
     * Callers must hold sync, because pending is written without locking. The load starts lazily
     * so bytes is set and the handler attached before it can run.
     */
    fun startLoad(index: Int, prefetch: Boolean): PageRequest {
        val request = PageRequest(index, prefetch)
        pending[index] = request
        val deferred = viewerScope.async(start = CoroutineStart.LAZY) {
            // The entry comes from the layout current when the load runs. For example, page 4 of
            // the book keyed K is read as K/4.
            source.load(layout.entries[index].fileName)
        }
        request.bytes = deferred
        deferred.invokeOnCompletion { throwable ->
            synchronized(sync) {
                // Only a failed, unreferenced request still mapped to its index is dropped. A
                // successful one stays pending until released.
                if (throwable != null && request.references == 0 && pending[request.index] === request) {
                    pending.remove(request.index)
                }
            }
        }
        deferred.start()
        return request
    }

    fun releaseRequest(request: PageRequest) {
        synchronized(sync) {
            // Stops while other readers hold it, for prefetches that have not failed, or if
            // another request has replaced it.
            if (--request.references > 0 || (request.prefetch && !request.bytes.isCancelled) || pending[request.index] !== request) {
                return
            }
            // A demand load that has not failed, for an index in keepIndices, becomes a prefetch
            // while fewer than two prefetches are pending.
            if (!closed && !paused && !request.bytes.isCancelled && request.index in keepIndices && pending.values.count { it.prefetch } < 2) {
                request.prefetch = true // 先読みの枠に空きがあれば先読みとして残す
                return
            }
            pending.remove(request.index)
        }
        // Cancelled after leaving sync. The completion handler then finds it already removed.
        request.bytes.cancel()
    }

    /** The loads waiting start again (prefetch), once a load has ended. */
    fun processQueue() = prefetch()

    fun prefetch() {
        synchronized(sync) {
            if (closed || paused) return
            // Existing prefetches count toward the cap. With one pending, only one new load
            // starts.
            var active = pending.values.count { it.prefetch }
            // Holds the entry count, so indices past the current layout are skipped until it
            // grows.
            val lastIndex = layout.entries.size
            for (index in prioritizedIndices) {
                if (active >= 2) break // 同時に先読みするのは 2 件まで
                if (index >= lastIndex || index in prefetchedIndices || pending.containsKey(index)) {
                    continue
                }
                val cached = synchronized(store.lock) { store.pages.containsKey(index) }
                if (cached) continue
                startLoad(index, prefetch = true)
                active++
            }
        }
    }

    suspend fun readPage(index: Int): ByteArray {
        if (closed) throw fileReadError()
        if (index !in layout.entries.indices) throw PageException(index)
        val request = synchronized(sync) {
            // Checked again under sync because close may have run since the first check.
            if (closed) throw fileReadError()
            val cached = synchronized(store.lock) { store.pages[index] }
            // A cached page returns directly without taking a reference.
            if (cached != null) return cached
            val request = pending[index] ?: startLoad(index, prefetch = false)
            // Counted before leaving sync so a concurrent release cannot drop the request.
            request.references++
            request
        }
        try {
            return request.bytes.await()
        } catch (cancellation: CancellationException) {
            // Rethrows if the caller was cancelled. Otherwise the load itself was cancelled, for
            // example by close, and is reported as a read error.
            coroutineContext.ensureActive()
            throw fileReadError()
        } catch (throwable: WrappedException) {
            throw ConnectionException(
                if (throwable is UnpairedException) "ペアリングが無効です。もう一度ペアリングしてください。" else "接続が切れているようです",
                throwable,
            )
        } finally {
            releaseRequest(request)
        }
    }

    /**
     * Example: index 10 with 10 entries waits up to 60 × 4 s = 240 s. Refresh errors propagate.
     */
    suspend fun hasMorePages(index: Int): Boolean {
        var poll = 0
        // 4s ごと、最大 60 回までページ数を取り直す
        while (index >= layout.entries.size && isReady() && poll < 60) {
            delay(4_000)
            ++poll
            refreshLayoutWithErrors()
        }
        return index < layout.entries.size
    }

    suspend fun prefetchAhead(loader: suspend () -> Unit) {
        var poll = 0
        // Calls loader only when the layout grew. Other WrappedExceptions are ignored, and only
        // UnpairedException ends the loop early.
        while (isReady() && poll < 60) {
            delay(4_000)
            ++poll
            val grew = try {
                refreshLayout()
            } catch (offline: UnpairedException) {
                throw ConnectionException("ペアリングが無効です。もう一度ペアリングしてください。", offline)
            } catch (ignored: WrappedException) {
                false
            }
            if (grew) loader()
        }
    }

    suspend fun refreshLayoutWithErrors(): Boolean = try {
        refreshLayout()
    } catch (throwable: WrappedException) {
        throw when (throwable) {
            is UnpairedException -> ConnectionException("ペアリングが無効です。もう一度ペアリングしてください。", throwable)
            is NoResponseException -> ConnectionException("Mac の返事が返ってきませんでした。巻数の多い本は、Mac が目次を作るのに時間がかかります。少し置いてからもう一度開いてください。", throwable)
            is NotFoundException -> FileException("見つかりません", cause = throwable)
            else -> ConnectionException("Mac に繋がりません。Mac 版が起動していて「端末と共有」が ON か確かめてください。", throwable)
        }
    }

    fun isReady() = ready && !closed

    // ページ数が増えていたら layout を差し替え、増えたかどうかを返す
    suspend fun refreshLayout(): Boolean {
        // Locked before the try, so unlock runs only after a successful lock.
        refreshMutex.lock()
        try {
            // A poller queued behind a refresh that completed the manifest returns without
            // fetching.
            if (!isReady()) return false
            val freshManifest = (source.secondary as ManifestClient).fetchManifest(
                source.tertiary as UnpairResult,
                source.primary as String,
            ) as CacheSnapshot

            val snapshot = ComposeUtils.buildChunkIndex(freshManifest)
            return synchronized(sync) {
                if (closed) return false
                // Only growth replaces layout, but ready is updated from every manifest.
                val grew = snapshot.entries.size > layout.entries.size
                if (grew) {
                    layout = snapshot
                    if (dataSource == null) dataSource = freshManifest.binding
                }
                ready = !freshManifest.isComplete
                grew
            }
        } finally {
            refreshMutex.unlock()
        }
    }

    override fun close() {
        synchronized(sync) {
            // Repeated calls do nothing.
            if (closed) return
            closed = true
            pending.clear()
            prioritizedIndices = emptyList()
            keepIndices = emptySet()
        }
        // Cancels all loads. Readers awaiting them get fileReadError.
        viewerJob.cancel()
        synchronized(store.lock) {
            store.pages.clear()
            store.totalBytes = 0L
        }
        // Called last, exactly once.
        owner(this)
    }

    override suspend fun read(index: Int): Any? = readPage(index)

    override fun binding(): PageBinding? = dataSource

    // The names the reader's loader (BookLoader.updatePageWindow) uses for the request state above;
    // they are read and written under lock.
    val lock: Any get() = sync
    val document: PageLayout2 get() = layout
    var requestedOrder: List<Int>
        get() = prioritizedIndices
        set(value) { prioritizedIndices = value }
    var requestedSet: Set<Int>
        get() = keepIndices
        set(value) { keepIndices = value }
    // Cleared by each new request order.
    var completed: Boolean = false
    val failed: MutableSet<Int> get() = prefetchedIndices
    val requests: MutableMap<Int, PageRequest> get() = pending
    val listener: PageCache get() = this

    // Tells the Mac the highest page the reader asked for.
    fun onRequested(order: List<Int>) {
        order.maxOrNull()?.let { maxTransmitIndex.tryEmit(it) }
    }

    fun schedule() = prefetch()

    fun hasPage(index: Int): Boolean = synchronized(store.lock) { store.pages.containsKey(index) }

    // The names BookRepository uses when a newer book is opened: an expired cache takes no more
    // loads (it counts as closed), and timedCache is its page store.
    var expired: Boolean
        get() = closed
        set(value) { closed = value }
    val timedCache: PageStore get() = store
}
