/*
 * What the position locator of a book saved from a Mac (PageLoader) reads and gives. PageHost is
 * the reader once the book shows: the pager's layout is the navigator shown (null until one is
 * published), its owner is released once another book or none is shown, and it is dragged while
 * the continuous list scrolls. PageJumpAction moves the reader to a page. DocumentHub finds the
 * ledger's record of a saved book and the pairing of the Mac it was saved from (null when that Mac
 * is no longer paired). RecordedSize is a page shown with the page count and when it was shown.
 */
package unnamed

class PageHost(private val controller: ReaderController, private val session: BookSession) {
    // The pager, the status and its owner are the host itself.
    val pager: PageHost get() = this
    val status: PageHost get() = this
    val owner: PageHost get() = this

    fun layout(): ReaderNavigator? = controller.errorState2.value

    fun isReleased(): Boolean = controller.activeState !== session

    val dragging: Boolean get() = controller.cursorLazy.value
}

typealias PageJumpAction = (Int) -> Unit

class PageJump(@JvmField val page: Int)

object NoPageJump

class RecordedSize(@JvmField val width: Int, @JvmField val height: Int, @JvmField val time: Long)

class DocumentHub(private val ledger: LibraryStore, private val macs: PairedMacRepository) {
    suspend fun open(item: LibraryItem): SavedBookRecord? = ledger.findByPath(item.path)

    suspend fun index(record: SavedBookRecord): UnpairResult? = macs.unpairDevice(record.macId)
}
