/*
 * A book's pages as a source: the file it reads, the layout of chunks and pages, reading one item
 * by index, and the binding the book declares, when it declares one. Closing releases what the
 * source holds.
 */
package unnamed

interface PageSource : AutoCloseable {
    val request: FileRequest
    val layout: PageLayout2
    val pageCount: Int get() = layout.pages.size

    suspend fun read(index: Int): Any?

    fun binding(): PageBinding? = null

    override fun close() {}
}
