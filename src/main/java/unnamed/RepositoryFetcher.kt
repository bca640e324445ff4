/*
 * Loads the page entry at an index by delegating to preloadPage, optionally switching to the
 * scheduler's coroutine context first.
 */
package unnamed

import kotlinx.coroutines.withContext

internal suspend fun PageImageLoader.fetchRepositoryPage(
    index: Int,
    channel: WorkerChannel
): PageEntry {
    return preloadPage(index, channel)
}

internal suspend fun PageImageLoader.fetchRepositoryPageOnDispatcher(
    index: Int,
    channel: WorkerChannel
): PageEntry =
    withContext(scheduler.context) {
        fetchRepositoryPage(index, channel)
    }
