/*
 * Loads a book's page images from its page source: loadPage reads a page's bytes and decodes them,
 * remembering the page's size and keeping the decoded page for peekPage. readyCount counts the
 * pages whose size is known, so the loader can tell when to look for wide pages again. The preload
 * window is the list of pages the reader wants next; pageFlags marks the pages shown as moving
 * pictures (none here). Pages are decoded at most at the size setPageSize gives (a DecodeTarget).
 * As the open pass's render session, pages gives the known page sizes and cache the decoded pages.
 * close closes the source. loadPage reads and decodes through decodeImage.
 */
package unnamed

import android.graphics.BitmapFactory
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class PageImageLoader(private val source: PageSource) : AutoCloseable {
    val pageSizes: MutableMap<Int, PageSize> = ConcurrentHashMap()
    val pageFlags: Map<Int, Boolean> = emptyMap()
    private val loaded = ConcurrentHashMap<Int, LoadedPage2>()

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

    val pages: Map<Int, PageSize> get() = pageSizes

    val cache: Map<Int, LoadedPage2> get() = loaded

    fun updatePreloadWindow(list: PageIndexList) {
        preloadWindow = list
    }

    fun peekPage(index: Int): PageResult? = loaded[index]?.takeIf { it.isReady }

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
            loaded.clear()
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
        return LoadedPage2(page, BitmapHolder(bitmap), measured).also { loaded[page] = it }
    }

    override fun close() {
        closed = true
        loaded.clear()
        source.close()
    }
}
