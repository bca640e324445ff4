/*
 * Loads the selected page and, if the view still matches the request's epoch, generation and
 * source, sets it and may jump to it.
 */
package unnamed

class SnapToItemJob(
    private val source: PageSource,
    private val selection: PageRef,
    private val view: ReaderViewModel,
    private val rangeStart: Long,
    private val rangeEnd: Long
) {

    suspend fun run() {
        val page = this.source.loader.load(this.selection.index)
        val view = this.view
        // The result is dropped when the view has moved on to another request meanwhile
        if (view.epoch == rangeStart && view.generation == rangeEnd && view.activeSource === source) {
            view.setPage(page)
            val pageList = view.pageList
            val resolved = if (pageList == null) null else pageList.refs().find {
                it.index == page.index
            }?.let { resolvePage(it) }
            // A jump is made only for a ready LoadedPage2 with no resolved entry in the page list,
            // and never in continuous-scroll mode; null settings count as not continuous.
            if (page is LoadedPage2 && page.isReady && resolved == null) {
                val settings = view.settings
                if (settings?.readingMode != ReadingMode.continuousScroll) {
                    view.jumpTo(source, page.index, rangeStart, rangeEnd)
                }
            }
        }
    }
}
