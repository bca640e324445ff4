/*
 * Gives the page item for an index of a new page window: the old window's item for that index
 * when it has one, else the session's loaded page or a placeholder. In paged modes a new item takes
 * the decoration of the old window's item.
 */
package unnamed

class PageItemFactory(
    private val window: PageWindow?,
    private val skipAnimation: Boolean,
    private val loader: BookLoader,
    private val session: BookSession,
    private val animating: Boolean,
) : (Int) -> PageItem {
    override fun invoke(index: Int): PageItem {
        val old = window?.items()?.firstOrNull { it.index() == index }
        if (old != null && old !is BitmapPageItem) return old
        val item = loader.resolveNode(session, index, null)
        return if (animating) BookLoader.withDecoration(item, window) else item
    }
}
