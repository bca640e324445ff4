/*
 * Loads a page bitmap by index and caches the decoded results in a map guarded by a mutex. Reading
 * runs on one dispatcher and decoding runs on the supplied context. The lock is held only for
 * cache reads and writes, never while a page loads. Closing the loader closes the underlying
 * source.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PageLoader2(
    private val source: PageSource,
    private val scope: d9,
    pageLimit: Int,
    private val context: xx
) : AutoCloseable {

    private val pageLimit: Short = pageLimit.toShort()
    private val mutex = Mutex()
    private val cache = HashMap<Int, BitmapHolder>()

    suspend fun loadPage(index: Int): BitmapHolder? {
        if (index < 0 || index >= source.pageCount) return null
        return try {
            mutex.withLock { cache[index] }?.let { return it }
            val pageData = withContext(dz.g) { source.loadPage(index) }
            val bitmapHolder = withContext(context) { pageData.toBitmap() }
            mutex.withLock {
                // If a concurrent call stored this index first, that entry is kept.
                if (cache[index] == null) cache[index] = bitmapHolder
            }
            bitmapHolder
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it still propagates, while memory and other failures
            // turn into null.
            throw e
        } catch (e: OutOfMemoryError) {
            null
        } catch (e: Exception) {
            null
        }
    }

    override fun close() {
        source.close()
    }

    companion object {
        private val CONFIG = BindingParser(4, false)
    }
}
