/*
 * Loads the pages a new page window needs, the window's waiting items first and then the visible
 * pages it holds nothing for, one after another. Each result goes to the loader through
 * SnapToItemJob, which drops it once the loader's epoch, the window's generation or the session
 * has moved on.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PageLoadTask(
    private val pending: List<PageItem>,
    private val missing: List<Int>,
    private val session: BookSession,
    private val loader: BookLoader,
    private val epoch: Long,
    private val windowEpoch: Long,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val indices = LinkedHashSet<Int>()
        for (item in pending) indices.add(item.index())
        indices.addAll(missing)
        for (index in indices) {
            SnapToItemJob(session, PageRenderer(session.imageLoader, index), loader, epoch, windowEpoch).run()
        }
    }
}
