package unnamed

import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ReadingProgressStoreTest {
    private val root = Files.createTempDirectory("progress").toFile()
    private val scope = CoroutineScope(Dispatchers.Default)

    private fun entry(key: String, page: Int, lastOpened: Long) = BookEntry(
        key, "/books/$key.cbz",
        BookProgress(key, page, 40, mapOf("1" to 1), ReadingMode.spread, PageBinding.rightToLeft, FitMode.fitWidth, lastOpened),
        listOf(3, 7), null,
    )

    @Test
    fun progressIsKeptAndRestoredByANewStore() = runBlocking {
        val store = ReadingProgressStore(ProgressFileStorage(root), scope)
        store.putBook(entry("a", 12, 1_700_000_012_345L))
        store.flush()

        val restored = ReadingProgressStore(ProgressFileStorage(root), scope).getBook("a")!!
        assertEquals(12, restored.progress.currentPage)
        assertEquals(ReadingMode.spread, restored.progress.mode)
        assertEquals(PageBinding.rightToLeft, restored.progress.binding)
        assertEquals(listOf(3, 7), restored.bookmarks)
        // The sub-second part of the time is dropped when the progress is put.
        assertEquals(1_700_000_012_000L, restored.progress.lastOpened)
    }

    @Test
    fun recentProgressIsNewestFirstAndRemovalsAreKept() = runBlocking {
        val store = ReadingProgressStore(ProgressFileStorage(root), scope)
        store.putBook(entry("old", 1, 1_000L))
        store.putBook(entry("new", 2, 9_000L))
        store.putBook(entry("mid", 3, 5_000L))
        assertEquals(listOf("new", "mid"), store.getRecentProgress(2).map { it.key })
        assertEquals(emptyList<BookEntry>(), store.getRecentProgress(-2))

        store.removeBook("mid")
        store.flush()
        val restored = ReadingProgressStore(ProgressFileStorage(root), scope)
        assertNull(restored.getBook("mid"))
        assertEquals(listOf("new", "old"), restored.getRecentProgress(10).map { it.key })
    }
}
