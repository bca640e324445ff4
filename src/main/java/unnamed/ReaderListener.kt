/*
 * Hears the reader's page changes: the page shown, the page count and the book's id.
 */
package unnamed

fun interface ReaderListener {
    fun onPageChanged(page: Int, pageCount: Int, bookId: String)
}
