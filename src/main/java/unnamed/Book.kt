/*
 * A book as the library's opening code holds it: how many pages it has, the bytes of one page, its
 * contents (its chapters, the volumes, each with a title and a page count), and closing it releases
 * what it holds. Rar5Book reads the stored pages of a RAR 5 archive straight from the archive on a
 * dispatcher; FileBook reads the pages of a folder, such as an extracted archive, that PageIndexer
 * listed and PageSet keeps. LazyBook knows its volumes from a recorded list and opens the real book
 * at the first page read. PageNames tells page files (raster images) by their extension and orders
 * names naturally, runs of digits by their value, so "page2" comes before "page10".
 */
package unnamed

import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

interface Book : AutoCloseable {
    fun pageCount(): Int

    suspend fun readPage(index: Int): ByteArray?

    fun contents(): BookContents
}

/** One chapter (volume) of a book: its title and how many pages it has. */
class BookChapter(val title: String, private val count: Int) {
    fun pageCount(): Int = count
}

class BookContents(val chapters: List<BookChapter>) {
    val pages: IntRange get() = 0 until chapters.sumOf { it.pageCount() }
}

object PageNames {
    @JvmField
    val EXTENSIONS: Set<String> = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic", "heif", "avif")

    @JvmStatic
    fun isPage(name: String): Boolean {
        val base = name.substringAfterLast('/')
        val dot = base.lastIndexOf('.')
        return dot > 0 && !base.startsWith(".") && base.substring(dot + 1).lowercase() in EXTENSIONS
    }

    @JvmField
    val ORDER: Comparator<String> = Comparator { a, b ->
        var i = 0
        var j = 0
        while (i < a.length && j < b.length) {
            if (a[i].isDigit() && b[j].isDigit()) {
                val endA = a.indexOfFirst(i) { !it.isDigit() }
                val endB = b.indexOfFirst(j) { !it.isDigit() }
                val numberA = a.substring(i, endA).trimStart('0')
                val numberB = b.substring(j, endB).trimStart('0')
                val order = if (numberA.length != numberB.length) numberA.length - numberB.length else numberA.compareTo(numberB)
                if (order != 0) return@Comparator order
                i = endA
                j = endB
            } else {
                val order = a[i].lowercaseChar().compareTo(b[j].lowercaseChar())
                if (order != 0) return@Comparator order
                i++
                j++
            }
        }
        (a.length - i) - (b.length - j)
    }

    private inline fun String.indexOfFirst(from: Int, predicate: (Char) -> Boolean): Int {
        var k = from
        while (k < length && !predicate(this[k])) k++
        return k
    }
}

/**
 * The stored pages of a RAR 5 archive, read through the archive's index (SuspendTask2 kind 18 on
 * the book's dispatcher); throws ArchiveReadError when the archive holds no page it can read.
 */
class Rar5Book(
    @JvmField val index: ArchiveIndex,
    val title: String,
    private val archive: LoadResult,
    private val dispatcher: CoroutineDispatcher,
) : Book {
    val pages: List<ArchiveEntry> = index.entries.filterIsInstance<ArchiveEntry>()
        .filter { !it.isDirectory && PageNames.isPage(it.name) }
        .sortedWith(compareBy(PageNames.ORDER) { it.name })

    init {
        if (pages.isEmpty()) throw ArchiveReadError()
    }

    override fun pageCount(): Int = pages.size

    override suspend fun readPage(index: Int): ByteArray? =
        withContext(dispatcher, SuspendTask2(this, pages[index], null, 18.toByte()) as suspend CoroutineScope.() -> Any?) as ByteArray?

    override fun contents(): BookContents = BookContents(listOf(BookChapter(title, pages.size)))

    override fun close() = archive.close()
}

/** Lists the page files under a folder, by their paths relative to it, in natural order. */
class PageIndexer {
    suspend fun index(folder: FileNode): List<String> = withContext(Dispatchers.IO) {
        val root = File(folder.id)
        root.walkTopDown()
            .filter { it.isFile && PageNames.isPage(it.name) && !it.relativeTo(root).path.split('/').any { part -> part.startsWith(".") } }
            .map { it.relativeTo(root).path }
            .sortedWith(PageNames.ORDER)
            .toList()
    }
}

/** The pages of a folder: the folder, its page paths and the book's title. */
class PageSet(val root: File, val pages: List<String>, val title: String) {
    companion object {
        @JvmStatic
        fun of(owner: Any?, folder: FileNode, pages: List<String>, title: String): PageSet {
            if (pages.isEmpty()) throw ArchiveReadError()
            return PageSet(File(folder.id), pages, title)
        }
    }
}

class FileBook(val pages: PageSet, val title: String) : Book {
    override fun pageCount(): Int = pages.pages.size

    override suspend fun readPage(index: Int): ByteArray? =
        withContext(Dispatchers.IO) { File(pages.root, pages.pages[index]).readBytes() }

    override fun contents(): BookContents = BookContents(listOf(BookChapter(title, pages.pages.size)))

    override fun close() {}
}

/**
 * A book whose volumes are known before it is opened: its contents come from the recorded volume
 * list, and the first page read opens the real book through open, on the given context; closing
 * closes the opened book.
 */
class LazyBook(
    private val volumes: List<VolumeInfo>,
    val title: String,
    private val context: CoroutineContext,
    private val open: suspend () -> Book?,
) : Book {
    private val mutex = Mutex()
    private var opened: Book? = null

    override fun pageCount(): Int = volumes.sumOf { it.pageCount }

    override suspend fun readPage(index: Int): ByteArray? {
        val book = mutex.withLock { opened ?: withContext(context) { open() }.also { opened = it } } ?: return null
        return book.readPage(index)
    }

    override fun contents(): BookContents = BookContents(volumes.map { BookChapter(it.title, it.pageCount) })

    override fun close() {
        opened?.close()
    }
}

fun buildLazyBook(volumes: List<VolumeInfo>, title: String, context: CoroutineContext, open: suspend () -> Book?): Book =
    LazyBook(volumes, title, context, open)
