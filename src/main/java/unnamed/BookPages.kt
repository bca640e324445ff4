/*
 * A book of the library (Book) as the reader's page source: its volumes become the layout's chunks,
 * one page entry for each page in reading order, and reading a page reads the book's bytes. The
 * request names the file the book was opened from; its pages are read in the book's open session
 * (an ArchiveSession, so that a copy extracted for it is kept while it is read); closing closes the
 * book.
 */
package unnamed

import kotlinx.coroutines.withContext

class BookPages(private val book: Book, path: String, private val session: ArchiveSession) : PageSource {
    override val request: FileRequest = FileRequest(path, null, null)
    override val layout: PageLayout2

    init {
        val chunks = ArrayList<ChunkRange>()
        val pages = ArrayList<PageEntry>()
        var offset = 0
        for (chapter in book.contents().chapters) {
            val start = offset
            for (index in 0 until chapter.pageCount()) {
                pages.add(PageEntry(offset, chunks.size, index, "page-$offset"))
                offset++
            }
            chunks.add(ChunkRange(chunks.size, chapter.title, start until offset))
        }
        layout = PageLayout2(chunks, pages)
    }

    override suspend fun read(index: Int): Any? = withContext(session) { book.readPage(index) }

    override fun close() = book.close()
}
