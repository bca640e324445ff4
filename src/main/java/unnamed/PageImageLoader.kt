/*
 * Loads a book's page images from its page source: loadPage reads a page's bytes and decodes them,
 * remembering the page's size and keeping the decoded page for peekPage. readyCount counts the
 * pages whose size is known, so the loader can tell when to look for wide pages again. The preload
 * window is the list of pages the reader wants next; pageFlags marks the pages shown as moving
 * pictures (none here). Pages are decoded at most at the size setPageSize gives (a DecodeTarget).
 * As the open pass's render session, pages gives the known page sizes and cache the decoded pages.
 * close closes the source.
 */
package unnamed

import android.graphics.BitmapFactory
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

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
            val bytes = source.read(index) as ByteArray
            val size = PageSize.of(bytes)
            if (size != null) pageSizes[index] = size
            // Halved while the page stays at least as large as its decode target.
            val options = BitmapFactory.Options()
            options.inSampleSize = 1
            if (size != null) {
                val wanted = decodeTarget.requestedSize(size)
                while (size.width / (options.inSampleSize * 2) >= wanted.width.coerceAtLeast(1) &&
                    size.height / (options.inSampleSize * 2) >= wanted.height.coerceAtLeast(1)
                ) {
                    options.inSampleSize *= 2
                }
            }
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                ?: throw FileException("画像を読み込めません: %@", listOf(index + 1))
            if (size == null) pageSizes[index] = PageSize(bitmap.width, bitmap.height)
            LoadedPage2(index, BitmapHolder(bitmap), size).also { loaded[index] = it }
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

    override fun close() {
        closed = true
        loaded.clear()
        source.close()
    }
}
