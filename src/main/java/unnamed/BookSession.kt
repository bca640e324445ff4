/*
 * One open book in the reader: the book, the loader of its page images, the page cache's node
 * state when the pages come from the paired Mac, the image loader's ready count when the wide pages
 * were last taken from it, whether the reading position changed, and who hears page changes. The
 * open pass (ReaderController) also keeps the pages it opened (source), the book's key and document
 * id, the record it was opened with (saved), its spread controller and its position locator.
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

    var source: PageSource? = null
    var key: String = ""
    var documentId: String = ""
    var saved: BookEntry? = null
    var spread: SpreadController? = null
    var locator: PositionLocator? = null

    constructor(
        source: PageSource,
        imageLoader: PageImageLoader,
        key: String,
        documentId: String,
        saved: BookEntry?,
        spread: SpreadController?,
        locator: PositionLocator?,
    ) : this(BookKey(key), imageLoader, null) {
        this.source = source
        this.key = key
        this.documentId = documentId
        this.saved = saved
        this.spread = spread
        this.locator = locator
    }
}

/** A book known by its key alone. */
class BookKey(private val key: String) : BookSource {
    override fun id(): String = key
}
