/*
 * What ExtractionCache works with. An ExtractionRequest names the cache directory to fill, the
 * title shown in errors, an optional observer told when extraction really starts, and opens the
 * archive as an ArchiveHandle, a local path closed after use. CachedArchive is one finished
 * directory as listEntries reports it: its name, bytes and when it was last used. ArchiveSession
 * (the book being opened by its reader, in which a document may be copied to the device and which
 * uses extracted names, keeping them from eviction) and ArchiveProbe (a lookup that should not count
 * as a use) travel in the caller's coroutine context.
 */
package unnamed

import java.io.Closeable
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

interface ExtractionRequest {
    val name: String
    val displayName: String
    val observer: ExtractionObserver?

    fun openSource(): ArchiveHandle
}

interface ArchiveHandle : Closeable {
    val path: String
}

interface ExtractionObserver {
    val host: Host

    /** Where the observer is told, in the host's own scope, that its extraction has started. */
    interface Host {
        val scope: CoroutineScope

        suspend fun onExtractionStarted(observer: ExtractionObserver)
    }
}

data class CachedArchive(
    @JvmField val name: String,
    @JvmField val sizeBytes: Long,
    @JvmField val lastUsed: Long,
)

class ArchiveSession : AbstractCoroutineContextElement(ArchiveSession) {
    companion object Key : CoroutineContext.Key<ArchiveSession>
}

class ArchiveProbe : AbstractCoroutineContextElement(ArchiveProbe) {
    companion object Key : CoroutineContext.Key<ArchiveProbe>
}
