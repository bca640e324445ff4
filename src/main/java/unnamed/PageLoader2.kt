/*
 * Loads a page bitmap by index and caches the decoded results in a map guarded by a mutex. Reading
 * runs on one dispatcher and decoding runs on the supplied context. The lock is held only for
 * cache reads and writes, never while a page loads. Closing the loader closes the underlying
 * source.
 */
package unnamed

import android.graphics.BitmapFactory
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PageLoader2(
    private val source: PageSource,
    private val scope: CoroutineScope,
    pageLimit: Int,
    private val context: CoroutineContext
) : AutoCloseable {

    private val pageLimit: Short = pageLimit.toShort()
    private val mutex = Mutex()
    private val cache = HashMap<Int, BitmapHolder>()

    suspend fun loadPage(index: Int): BitmapHolder? {
        if (index < 0 || index >= source.pageCount) return null
        return try {
            mutex.withLock { cache[index] }?.let { return it }
            val pageData = withContext(Dispatchers.IO) { source.read(index) as ByteArray }
            val bitmapHolder = withContext(context) { BitmapHolder(BitmapFactory.decodeByteArray(pageData, 0, pageData.size) ?: throw IllegalStateException()) }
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
}
