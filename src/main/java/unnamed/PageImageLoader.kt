/*
 * Loads a book's page images from its page source: loadPage reads a page's bytes and decodes them,
 * remembering the page's size and keeping the decoded page for peekPage. readyCount counts the
 * pages whose size is known, so the loader can tell when to look for wide pages again. The preload
 * window is the list of pages the reader wants next. Pages are decoded at most at the size
 * setPageSize gives (a DecodeTarget). close closes the source.
 * loadPage reads and decodes through decodeImage and keeps the page in the cache (ContinuationDispatcher
 * kind 6); a PageLoad is the fuller load of one page, shared by its key, through loadBytes and
 * decodeImage of its bytes. preloadPage reads a page ahead into a channel; scheduler's context is
 * where the loader's reads run.
 */
package unnamed

import android.graphics.BitmapFactory
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class PageImageLoader(private val source: PageSource) : AutoCloseable {
    val pageSizes: MutableMap<Int, PageSize> = ConcurrentHashMap()
    /**
     * The decoded pages by page key within a quarter of the memory: ContinuationDispatcher kind 6
     * stores each page loaded and drops the oldest, the preload window's pages (pinnedKeys) kept as
     * the newest; the last two pages read ahead (kind 7, prefetched); the book's id the keys carry.
     */
    @JvmField val cache = LruCache(Runtime.getRuntime().maxMemory() / 4, ByteSizer(0))
    @JvmField val pinnedKeys = ArrayList<String>()
    @JvmField val prefetched = LinkedHashMap<String, LoadedPage2>()
    @JvmField val bookId: String = Integer.toHexString(System.identityHashCode(source))

    /** The page loads running (PageLoad), by page key and all of them. */
    internal val activeLoads = HashMap<String, PageLoad>()
    internal val pendingIds = HashSet<PageLoad>()

    /** What a PageLoad reads a page's bytes through and decodes them with: this loader. */
    val dispatcher: PageImageLoader get() = this
    val decoder: PageImageLoader get() = this

    @Volatile
    var preloadWindow: PageIndexList = PageIndexList(emptyList())
        private set

    @Volatile
    var closed = false
        private set

    val readyCount: Int get() = pageSizes.size

    @Volatile
    private var decodeTarget: DecodeTarget = Defaults.UNBOUNDED_SIZE

    fun setPageSize(target: DecodeTarget) {
        decodeTarget = target
    }

    fun updatePreloadWindow(list: PageIndexList) {
        preloadWindow = list
        synchronized(cache) {
            pinnedKeys.clear()
            for (page in list.indices()) pinnedKeys.add(CacheKeys.pageKey(page, bookId))
        }
    }

    fun peekPage(index: Int): PageResult? {
        val key = CacheKeys.pageKey(index, bookId)
        val page = synchronized(cache) { cache.get(key) as LoadedPage2? ?: prefetched[key] }
        return page?.takeIf { it.isReady }
    }

    /** Drops the decoded pages kept. */
    fun clearCaches() {
        synchronized(cache) {
            cache.clear()
            prefetched.clear()
        }
    }

    /** Where the loader's reads run: the IO dispatcher (RepositoryFetcher switches to it). */
    @JvmField val scheduler = LoaderScheduler(Dispatchers.IO)

    /** Reads page index ahead, hands the page to channel and gives its entry in the book's layout. */
    suspend fun preloadPage(index: Int, channel: WorkerChannel): PageEntry {
        channel.send(loadPage(index))
        return source.layout.pages[index]
    }

    /** A page's bytes from the book's source. */
    suspend fun loadBytes(index: Int): ByteArray = source.read(index) as ByteArray

    /** Decodes a page's bytes (its size known or not), failing when they are no image. */
    fun decodeImage(bytes: ByteArray, request: CacheKey2?, size: PageSize?): BitmapHolder =
        BitmapHolder(BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw PageFormatException("not an image"))

    suspend fun loadPage(index: Int): PageResult {
        peekPage(index)?.let { return it }
        return try {
            suspendCoroutineUninterceptedOrReturn { decodeImage(index, null, null, false, it) } as PageResult
        } catch (e: CancellationException) {
            throw e
        } catch (e: AbortException) {
            FailedPageResult(index, e, false)
        } catch (e: Exception) {
            FailedPageResult(index, FileException("画像を読み込めません: %@", listOf(index + 1), e), false)
        } catch (e: OutOfMemoryError) {
            clearCaches()
            FailedPageResult(index, FileException("画像を読み込めません: %@", listOf(index + 1), e), true)
        }
    }

    /**
     * Reads page index's bytes from the source and decodes them, in the form Java calls a suspend
     * function (the caller's continuation last): SuspendStateMachine1 keeps the page across the
     * read. The page's size is remembered and the decoded page kept for peekPage.
     */
    fun decodeImage(index: Int, size: PageSize?, key: CacheKey2?, includeRgba: Boolean, continuation: Continuation<Any?>): Any? {
        val frame = if (continuation is SuspendStateMachine1 && continuation.resumeFlags and Int.MIN_VALUE != 0) {
            continuation.resumeFlags -= Int.MIN_VALUE
            continuation
        } else {
            SuspendStateMachine1(this, continuation)
        }
        ResultChecks.throwOnFailure(frame.result)
        val bytes = if (frame.resumeFlags == 0) {
            frame.index = index
            frame.pageSize = size
            frame.cacheKey = key
            frame.includeRgba = includeRgba
            frame.resumeFlags = 1
            val read = (suspend { source.read(index) }).startCoroutineUninterceptedOrReturn(frame)
            if (read === COROUTINE_SUSPENDED) return read
            read as ByteArray
        } else {
            frame.result as ByteArray
        }
        val page = frame.index
        val measured = PageSize.of(bytes)
        if (measured != null) pageSizes[page] = measured
        // Halved while the page stays at least as large as its decode target.
        val options = BitmapFactory.Options()
        options.inSampleSize = 1
        if (measured != null) {
            val wanted = decodeTarget.requestedSize(measured)
            while (measured.width / (options.inSampleSize * 2) >= wanted.width.coerceAtLeast(1) &&
                measured.height / (options.inSampleSize * 2) >= wanted.height.coerceAtLeast(1)
            ) {
                options.inSampleSize *= 2
            }
        }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            ?: throw FileException("画像を読み込めません: %@", listOf(page + 1))
        if (measured == null) pageSizes[page] = PageSize(bitmap.width, bitmap.height)
        return LoadedPage2(page, BitmapHolder(bitmap), measured).also {
            val key = CacheKeys.pageKey(page, bookId)
            synchronized(cache) { ContinuationDispatcher(this, PendingLoad(key, page), 6.toByte()).invoke(it) }
        }
    }

    override fun close() {
        closed = true
        clearCaches()
        source.close()
    }
}

class LoaderScheduler(@JvmField val context: CoroutineContext)

/** Where a page read ahead goes. */
typealias WorkerChannel = SendChannel<PageResult>
