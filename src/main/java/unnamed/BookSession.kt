/*
 * One open book in the reader: the book, the loader of its page images, the page cache's node
 * state when the pages come from the paired Mac, the image loader's ready count when the wide pages
 * were last taken from it, whether the reading position changed, and who hears page changes.
 */
package unnamed

class BookSession(
    @JvmField val book: BookSource,
    @JvmField val imageLoader: PageImageLoader,
    @JvmField val nodeState: NodeState?,
) {
    @JvmField
    var readyCount: Int = -1

    @JvmField
    var dirty: Boolean = false

    @JvmField
    var layoutCallback: ReaderListener? = null

    val node: NodeState? get() = nodeState
}
