package unnamed

import java.io.File
import java.nio.channels.FileChannel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

// book.lzh holds vol 1/002.jpg stored (lh0, level 0 header), vol 1/001.jpg packed with lh5 (level 2
// header) and readme.txt, which is not a page.
class LzhBookTest {
    private fun page(seed: Int) = ByteArray(4000) { ((it / 7 + seed) % 13).toByte() }

    private fun archive() = javaClass.getResourceAsStream("book.lzh")!!.readBytes()

    private fun open(bytes: ByteArray): LoadResult {
        val file = File.createTempFile("book", ".lzh").apply { deleteOnExit(); writeBytes(bytes) }
        return ChannelSource(FileChannel.open(file.toPath()), file.path)
    }

    @Test
    fun readsStoredAndPackedPagesInNameOrder() = runBlocking {
        val book = LzhBook(open(archive()), "book")
        assertEquals(2, book.pageCount())
        assertArrayEquals(page(1), book.readPage(0))
        assertArrayEquals(page(2), book.readPage(1))
    }

    @Test
    fun refusesACutArchiveAndOneWithoutPages() {
        val cut = archive().copyOf(4100)
        assertThrows(AbortException::class.java) { runBlocking { LzhBook(open(cut), "book").readPage(0) } }
        assertThrows(AbortException::class.java) { runBlocking { LzhBook(open(ByteArray(1)), "book") } }
    }
}
