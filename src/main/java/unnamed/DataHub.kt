/*
 * Where a PageCache reads a Mac book's pages from: the book's key (primary), the client that asks
 * the Mac (secondary) and the paired Mac with its token (tertiary), kept untyped as the cache reads
 * them. refreshLayout fetches the manifest again through these three, and load reads one page,
 * named as the layout names it (the book's key, a slash and the page number), as the bytes the
 * Mac answers with. In the hub roles of the first commit's frames, syncAll syncs each Synchronizer
 * that primary lists, in order, and findEntry reads a key from a copy of the map primary holds,
 * taken on the dispatcher in secondary (ResumableContinuation2 and StateSuspendImpl are their
 * frames). In the registry role, primary is a RequestRegistry updated under the lock in tertiary
 * (SuspendTask2 kind 23); removeJob takes a transfer job out of the jobs primary holds.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class DataHub(secondary: Any?, tertiary: Any?, primary: Any?) {
    @JvmField val primary: Any? = primary
    @JvmField val secondary: Any? = secondary
    @JvmField val tertiary: Any? = tertiary

    suspend fun load(fileName: String): ByteArray {
        // "key/4" is asked for as /v1/page/key/4, the key encoded as one path segment.
        val slash = fileName.lastIndexOf('/')
        val path = "/v1/page/" + UrlPaths.encodeSegment(fileName.substring(0, slash)) + fileName.substring(slash)
        return (secondary as CoreHelper).getDecoded(tertiary as UnpairResult, path, SocketConfig.DOWNLOAD, ReusableFactory(27)) as ByteArray
    }

    suspend fun syncAll() {
        for (item in primary as Iterable<*>) {
            (item as Synchronizer).sync()
        }
    }

    // The job leaves the jobs primary holds, under the lock in tertiary.
    fun removeJob(job: TransferJob) {
        synchronized(tertiary!!) { (primary as MutableCollection<*>).remove(job) }
    }

    suspend fun findEntry(key: Any?): Any? {
        val state = withContext(secondary as CoroutineContext) { HashMap(primary as Map<*, *>) }
        return state[key]
    }
}
