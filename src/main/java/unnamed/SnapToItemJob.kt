/*
 * Loads the selected page and, if the view still matches the request's epoch, generation and
 * source, sets it and may jump to it.
 */
package unnamed

class SnapToItemJob(
    private val source: BookSession,
    private val selection: PageRenderer,
    private val view: BookLoader,
    private val rangeStart: Long,
    private val rangeEnd: Long
) {

    suspend fun run() {
        val page = this.source.imageLoader.loadPage(this.selection.index)
        val view = this.view
        // The result is dropped when the view has moved on to another request meanwhile
        if (view.epoch == rangeStart && view.generation == rangeEnd && view.activeState === source) {
            view.onPageLoaded(page)
            val pageList = view.getPageList()
            val resolved = if (pageList == null) null else pageList.items().find {
                it.index() == page.index()
            }?.let { BookLoader.ownerOf(it) }
            // A jump is made only for a ready LoadedPage2 with no resolved entry in the page list,
            // and never in continuous-scroll mode; null settings count as not continuous.
            if (page is LoadedPage2 && page.isReady && resolved == null) {
                val settings = view.navigator()
                if (settings?.mode != ReadingMode.continuousScroll) {
                    view.jumpTo(source, page.pageIndex, rangeStart, rangeEnd)
                }
            }
        }
    }
}
