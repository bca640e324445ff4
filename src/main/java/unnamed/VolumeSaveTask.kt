/*
 * The save a volume sheet asks for (kind 7): run in the Mac's own scope, it has the Mac's side start
 * saving the book with the chosen volumes and the listing read, and gives back its answer,
 * SendStarted or SendFailed, for the sheet to await.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class VolumeSaveTask(
    private val host: VolumeRepository,
    private val book: MacBook,
    private val volumes: Any,
    private val listing: Listing?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any = host.save(book, volumes, listing)
}
