/*
 * The books BookOpener builds from files and folders. ZipBook holds the page files of a ZIP
 * archive read through an opened file (or of a zip kept in another, read on a given context), LzhBook those of an LZH archive; DirectoryBook the page
 * files of a folder (or one image file, a DirectFormats name, as a book of one page), read whole
 * through the source. A folder of archive volumes is opened as one book by ArchiveSupport's
 * sessions: every volume is opened in order, those without pages are left out, and the pages
 * follow volume after volume. TitleUtils names volumes by
 * what tells them apart from the folder. Failures are the app's reported ones (ReaderException);
 * an encrypted entry passes straight up (PassthroughException), and an archive error
 * (CodedException) carries its message key as the reason, ArchiveErrors naming the reasons that
 * are reported for a folder of volumes rather than the folder's own error.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

typealias ReaderException = AbortException

typealias PassthroughException = EntryAccessException

typealias CodedException = ArchiveException

/** The message key a failure is reported under. */
val AbortException.reason: String get() = messageFormat

/** Lists a folder's entries through the source. */
suspend fun Resolver.listTree(node: FileNode): List<FileNode> = EntryLists.withoutDotEntries(resolveState(node))

/** Reads a file whole through the source. */
suspend fun Resolver.readFile(node: FileNode): ByteArray = resolveValue(node) as ByteArray

object EntryLists {
    /** The file nodes of a listing, leaving out hidden ones (names starting with a dot). */
    @JvmStatic
    fun withoutDotEntries(entries: Any?): List<FileNode> =
        (entries as List<*>).filterIsInstance<FileNode>().filter { !it.name.startsWith(".") }
}

object ArchiveErrors {
    /** Unsupported LZH compression: the message names the methods that can be read. */
    val propagatedReasons: Set<String> = setOf(
        "未対応の圧縮方式です（%@）。-lh0- / -lh4- / -lh5- / -lh6- / -lh7- に対応しています",
    )
}

/** Files opened as they are: image files, as a book of one page. */
object DirectFormats {
    val extensions: Set<String> = PageNames.EXTENSIONS
}

/** One file of a direct format as a book. */
fun PageSource(source: Resolver, node: FileNode): Book =
    DirectoryBook(source, node, listOf(node), node.name.substringBeforeLast('.'))

class ZipBook(
    private val archive: ZipArchive,
    val title: String,
    private val handle: AutoCloseable?,
    private val context: CoroutineContext,
) : Book {
    constructor(handle: LoadResult, title: String) : this(ZipArchive(handle), title, handle, Dispatchers.IO)

    val pages: List<ZipEntryInfo> = archive.entries
        .filter { !it.isDirectory && PageNames.isPage(it.name) }
        .sortedWith(compareBy(PageNames.ORDER) { it.name })

    init {
        if (pages.isEmpty()) throw ArchiveReadError()
    }

    override fun pageCount(): Int = pages.size

    override suspend fun readPage(index: Int): ByteArray? = withContext(context) { archive.readEntryData(pages[index]) }

    override fun contents(): BookContents = BookContents(listOf(BookChapter(title, pages.size)))

    override fun close() {
        handle?.close()
    }
}

/**
 * The page files of an LZH archive whose headers scan read from an opened file; each page is
 * unpacked by LzhDecompressor (stored, or -lh4- to -lh7-) when it is read.
 */
class LzhBook(private val archive: LzhArchive, val title: String) : Book {
    val pages: List<LzhEntry> = archive.entries
        .filter { PageNames.isPage(it.name) }
        .sortedWith(compareBy(PageNames.ORDER) { it.name })

    init {
        if (pages.isEmpty()) throw ArchiveReadError()
    }

    override fun pageCount(): Int = pages.size

    @Suppress("UNCHECKED_CAST")
    override suspend fun readPage(index: Int): ByteArray? =
        withContext(Dispatchers.IO, LzhDecompressor(archive, pages[index], LZH_PAGE_LIMIT, null) as suspend CoroutineScope.() -> Any?) as ByteArray?

    override fun contents(): BookContents = BookContents(listOf(BookChapter(title, pages.size)))

    override fun close() = archive.data.close()
}

/** The most a page of an LZH archive may unpack to (512 MiB, LzhDecompressor's own cap). */
private const val LZH_PAGE_LIMIT = 0x20000000L

/**
 * Opens an LZH file as a book named title: ResumableTask state 6 reads its headers, checking for
 * cancellation, into the archive file.
 */
suspend fun LzhBook(handle: LoadResult, title: String): LzhBook {
    val file = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> {
        ResumableTask(handle, title, FileOpenArgs(handle, null), null, 6).invoke(null, it)
    } as LzhArchiveFile
    return LzhBook(file.archive, title)
}

class DirectoryBook(
    private val source: Resolver,
    folder: FileNode,
    entries: List<FileNode>,
    val title: String = folder.name,
) : Book {
    val pages: List<FileNode> = entries
        .filter { !it.isDirectory && PageNames.isPage(it.name) }
        .sortedWith(compareBy(PageNames.ORDER) { it.name })

    init {
        if (pages.isEmpty()) throw ArchiveReadError()
    }

    override fun pageCount(): Int = pages.size

    override suspend fun readPage(index: Int): ByteArray? = withContext(Dispatchers.IO) { source.readFile(pages[index]) }

    override fun contents(): BookContents = BookContents(listOf(BookChapter(title, pages.size)))

    override fun close() {}
}

object TitleUtils {
    /**
     * The titles of a folder's volumes: each name without the folder's name in front of it, when
     * that leaves every volume a different, non-empty title; otherwise the names as they are.
     */
    @JvmStatic
    fun volumeTitles(names: List<String>, folderName: String): List<String> {
        if (folderName.isEmpty()) return names
        val stripped = names.map { name ->
            if (name.startsWith(folderName)) name.substring(folderName.length).trim(' ', '_', '-', '.', '　') else ""
        }
        return if (stripped.all { it.isNotEmpty() } && stripped.toSet().size == stripped.size) stripped else names
    }
}

/** A volume of a folder: its title, and how to open it (to a Book, or null when it has no pages). */
class VolumeSource(val title: String, val open: suspend () -> Any?)

object ArchiveSupport {
    /** The archive files a folder's volumes may be. */
    val entryExtensions: Set<String> = setOf("zip", "cbz", "rar", "cbr", "tar", "cbt", "lzh", "lha")

    /** Volumes that may need the whole file copied into the cache, which an open session allows. */
    val specialExtensions: Set<String> = setOf("rar", "cbr")

    val sessions = VolumeSessions
}

object VolumeSessions {
    /**
     * Opens the volumes in order as one book named name. With needsSession the volumes are opened
     * in an ArchiveSession. Volumes without pages are left out; when none has pages, the book has
     * none (EmptyBookException). On failure what was opened, and closeable, are closed.
     */
    suspend fun openArchiveSession(name: String, volumes: List<VolumeSource>, needsSession: Boolean, closeable: AutoCloseable?): Book {
        val opened = ArrayList<Pair<String, Book>>()
        try {
            for (volume in volumes) {
                val book = if (needsSession && coroutineContext[ArchiveSession.Key] == null) {
                    withContext(ArchiveSession()) { volume.open() }
                } else {
                    volume.open()
                }
                if (book is Book) opened.add(volume.title to book)
            }
            if (opened.isEmpty()) throw EmptyBookException()
            return VolumeSetBook(name, opened, closeable)
        } catch (e: Throwable) {
            for ((_, book) in opened) {
                try {
                    book.close()
                } catch (ignored: Throwable) {
                }
            }
            try {
                closeable?.close()
            } catch (ignored: Throwable) {
            }
            throw e
        }
    }
}

/** The volumes of a folder read as one book: a volume of one chapter takes the volume's title. */
class VolumeSetBook(val title: String, private val volumes: List<Pair<String, Book>>, private val closeable: AutoCloseable?) : Book {
    override fun pageCount(): Int = volumes.sumOf { it.second.pageCount() }

    override suspend fun readPage(index: Int): ByteArray? {
        var first = 0
        for ((_, book) in volumes) {
            val count = book.pageCount()
            if (index < first + count) return book.readPage(index - first)
            first += count
        }
        throw PageException(index)
    }

    override fun contents(): BookContents = BookContents(volumes.flatMap { (title, book) ->
        val chapters = book.contents().chapters
        if (chapters.size == 1) listOf(BookChapter(title, chapters[0].pageCount())) else chapters
    })

    override fun close() {
        for ((_, book) in volumes) book.close()
        closeable?.close()
    }
}
