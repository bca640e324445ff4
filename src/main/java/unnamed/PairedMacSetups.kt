/*
 * The names PairedMacRepository gives its collaborators: the result of
 * replacing the pairing, the URI permission callbacks of its shared-preferences setup, and the
 * caches and synchronizer its reload-and-sync setup reloads in turn. read runs a block under the
 * pairing store's lock.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.withLock

typealias UriCallback = ActionAdapter

typealias UriAccess = Action0

/** The paired Mac after a replacement, and the list the file held before it. */
data class ReplaceResult(val device: EndpointAddress, val previous: List<EndpointAddress>)

/** Runs after the caches have reloaded. */
interface Synchronizer {
    suspend fun sync()
}

/** A cache of records that reloads on its own context. */
interface RecordCache {
    val context: CoroutineContext

    suspend fun reload()
}

/** An index that reloads on its own context. */
interface IndexCache {
    val context: CoroutineContext

    suspend fun reload()
}

suspend fun <T> JsonDataStore.read(block: () -> T): T = mutex.withLock { block() }
