/*
 * Presents a list of volumes as one flat, indexed page source whose real reader is obtained
 * lazily. The constructor numbers every volume's pages into one global sequence grouped in chunks,
 * and read range-checks against that layout before forwarding to a delegate. awaitDelegate
 * returns that delegate or awaits one shared async job started under the mutex. close marks the
 * source closing, cancels its scope and closes the delegate, so callers waiting on the job get a
 * file exception rather than a bare cancellation.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

class DocumentSource(
    volumes: List<VolumeSnapshot>,
    uri: String,
    jobContext: CoroutineContext,
    private val dispatcher: ValueCallback,
) : PageSource {
    override val request: FileRequest = FileRequest(path = uri, sourceUri = null, lastSeenUri = null)
    override val layout: PageLayout2
    private val scope = CoroutineScope(
        context = jobContext.plus(
            context = SupervisorJob(jobContext[Job]),
        ),
    )
    /**
     * Read without the mutex on the fast paths, so it is volatile; once set it is never cleared.
     */
    @Volatile private var closing = false
    private val mutex = Mutex()
    /**
     * Read outside the mutex by awaitDelegate and binding, hence volatile.
     */
    @Volatile private var delegate: PageSource? = null
    /**
     * Stored once under the mutex and reused by every later caller, so only one opening job is
     * ever started.
     */
    private var deferredHolder: DeferredHolder? = null

    init {
        val pages = ArrayList<PageEntry>()
        val chunks = ArrayList<ChunkRange>()
        var nextIndex = 0

        volumes.forEach { volume ->
            val start = nextIndex
            repeat(volume.pageCount) { localPage ->
                pages += PageEntry(
                    indexInChapter = localPage,
                    chunkIndex = chunks.size,
                    indexInVolume = nextIndex,
                    fileName = ComposerRestartHelper.lazyLabel("lazy-", nextIndex),
                )
                nextIndex++
            }
            // Example: volumes of 3 and 2 pages give chunk 0 built from 0 and 3 and chunk 1 from 3
            // and 5, with the second volume's pages numbered 3 and 4 globally but 0 and 1 within
            // their chapter.
            chunks += ChunkRange(
                index = chunks.size,
                title = volume.title,
                pages = CoroutineUtils.rangeOf(start, nextIndex),
            )
        }

        layout = PageLayout2(chunks = chunks, pages = pages)
    }

    override suspend fun read(index: Int): Any? {
        // Invalid indices fail here, without opening the delegate.
        if (index < 0 || index >= layout.pages.size) throw PageException(index)
        return awaitDelegate().read(index)
    }

    /**
     * Returns null until a delegate exists; it never starts opening one.
     */
    override fun binding(): PageBinding? = delegate?.binding()

    override fun close() {
        closing = true
        scope.cancel()
        closeDelegate()
    }

    suspend fun awaitDelegate(): PageSource {
        // Lock-free fast path, skipped once closing so the closing checks below run.
        delegate?.let { if (!closing) return it }
        var current: PageSource? = null
        var holder: DeferredHolder? = null
        try {
            mutex.lock()
            try {
                if (closing) throw createClosedException()
                current = delegate
                if (current == null) {
                    // The delegate is opened once by a lazily started job shared between callers.
                    holder = deferredHolder ?: DeferredHolder().also { created ->
                        created.deferred = scope.async(
                            start = CoroutineStart.LAZY,
                            block = AnimatorDurationScaleObserver(this, created, null),
                        )
                        // The job runs in this source's scope, not the caller's, so it keeps going
                        // even if this caller is cancelled before awaiting.
                        created.deferred.start()
                        deferredHolder = created
                    }
                }
            } finally {
                mutex.unlock()
            }
        } catch (error: Throwable) {
            // closeDelegate gives up while the mutex is held, so a close that raced with this
            // locked section is completed here.
            if (closing) closeDelegate()
            throw error
        }
        // Same reason as above: a close during the locked section may not have closed the
        // delegate.
        if (closing) closeDelegate()
        current?.let { return it }
        return try {
            // holder is non-null here, because current was null inside the lock.
            holder!!.deferred.await()
        } catch (error: CancellationException) {
            // Rethrows if this caller was itself cancelled; otherwise the shared job was
            // cancelled, which is reported as a closed file when closing.
            coroutineContext.ensureActive()
            throw if (closing) createClosedException() else error
        }
    }

    private fun closeDelegate() {
        // Skips when the mutex is busy; awaitDelegate calls this again after unlocking if closing.
        if (!mutex.tryLock()) return
        try {
            delegate?.let {
                try {
                    // Errors from closing are swallowed so the field is still cleared.
                    it.close()
                } catch (ignored: Throwable) {
                }
            }
            delegate = null
        } finally {
            mutex.unlock()
        }
    }

    private fun createClosedException(): FileException = FileException(
        "ファイルを読み込めません: %@",
        CoroutineUtils.describe(request.path),
    )

    // The names the opening job (AnimatorDurationScaleObserver, kind 0) uses: e opens the real
    // reader through dispatcher (a suspend function), i is the mutex, l the opening job's holder, k
    // whether the source is closing, j the delegate, b the closed-file error and a closes the
    // delegate.
    internal suspend fun e(): PageSource =
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { dispatcher.invoke(it) } as PageSource
    internal val i: Mutex get() = mutex
    internal var l: DeferredHolder?
        get() = deferredHolder
        set(value) { deferredHolder = value }
    internal val k: Boolean get() = closing
    internal var j: PageSource?
        get() = delegate
        set(value) { delegate = value }
    internal fun b(): FileException = createClosedException()
    internal fun a() = closeDelegate()
}
