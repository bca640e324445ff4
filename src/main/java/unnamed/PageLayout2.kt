/*
 * The layout of a book: its chunks (volumes) in order and every page across them in reading order.
 */
package unnamed

data class PageLayout2(
    @JvmField val chunks: List<ChunkRange>,
    @JvmField val pages: List<PageEntry>,
) {
    // Every page in reading order, as the page cache indexes them.
    val entries: List<PageEntry> get() = pages
}
