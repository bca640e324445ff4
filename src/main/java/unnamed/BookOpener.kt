/*
 * Opens a file node as a readable book. open picks a reader from the node name: folders go to
 * openArchiveEntry, zip, tar and lzh readers are built around a file handle through
 * readWithHandler (a zip without pages is read as the volumes it holds), rar and cbr go to the
 * archives store, and other known names become a PageSource
 * or raise a LoadFailure. openArchiveEntry first tries the folder as a DirectoryBook and, if that
 * fails, offers its archive files as volumes in a session whose entries each call openBook only
 * when needed. openBook checks the loader's volume lists, keyed by the source's content key, before
 * opening and fills it after a successful open.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class BookOpener(
    val source: Resolver,
    val loader: LibraryStore,
    imageArchiveLoader: LibraryStore,
) {
    val workContext: CoroutineContext = Dispatchers.IO
    /**
     * Handles rar and cbr opening. It is built from the same source and loader, plus the image
     * archive loader and the shared work context.
     */
    val archives = LibraryStore(source, imageArchiveLoader, workContext, loader, 10)

    suspend fun open(node: FileNode): Any? {
        if (node.isDirectory) return openArchiveEntry(node)
        val file = node.name
        val dot = file.lastIndexOf('.')
        // Example: "vol1.cbz" gives dot 4, extension "cbz" and title "vol1". ".cbz" (dot 0) and
        // "vol1." get no extension, so the title is the whole name.
        val extension = if (dot > 0 && dot != file.length - 1) file.substring(dot + 1) else ""
        val title = if (extension.isNotEmpty()) file.substring(0, file.length - extension.length - 1) else file
        // Branches are tried in order, so a value matched by an earlier branch never reaches the
        // DirectFormats or UNSUPPORTED_EXTENSIONS checks.
        return when (extension.lowercase()) {
            // A zip without pages of its own may hold volumes, each a zip (ArchiveBookScanner).
            "zip", "cbz" -> readWithHandler(node) { handle ->
                try {
                    ZipBook(handle, title)
                } catch (e: EmptyBookException) {
                    ArchiveBookScanner.scanArchive(ZipArchive(handle), title, handle, workContext) ?: throw e
                }
            }
            "tar", "cbt" -> readWithHandler(node) { handle -> ArchiveIndex(handle as Archive).let { Rar5Book(it, title, handle, Dispatchers.IO) } }
            "rar", "cbr" -> archives.openBook(node, title)
            "lzh", "lha" -> readWithHandler(node) { handle -> LzhBook(handle, title) }
            in DirectFormats.extensions -> PageSource(source, node)
            in UNSUPPORTED_EXTENSIONS -> throw LoadFailure("この形式は、まだ開けません", emptyList<Any>(), null)
            "ebk", "book" -> throw LoadFailure("ドットブック（.ebk）は独自形式のため開けません。青空文庫のテキスト（.txt / zip）をお使いください", emptyList<Any>(), null)
            else -> throw LoadFailure("対応していない形式です: .%@", listOf(extension.lowercase()), null)
        }
    }

    suspend fun openArchiveEntry(node: FileNode): Any? {
        val tree = coroutineScope { source.listTree(node) }
        // failure keeps the directory error so it can be reported later. Passthrough and Coded
        // exceptions escape at once, and errors that are not ReaderExceptions are never caught
        // here.
        val failure = try {
            return withContext(workContext) { DirectoryBook(source, node, tree) }
        } catch (e: ReaderException) {
            if (e is PassthroughException || e is CodedException) throw e
            e
        }

        // The folder could not be opened directly; try it as a set of archive volumes.
        val volumes = EntryLists.withoutDotEntries(tree)
            .filter {
                val name = it.name
                val dot = name.lastIndexOf('.')
                val extension = if (dot > 0 && dot != name.length - 1) name.substring(dot + 1) else ""
                extension.lowercase() in ENTRY_EXTENSIONS
            }
            .sortedBy { it.name }
        // With no archive volume in the folder, the directory error stands.
        if (volumes.isEmpty()) throw failure
        val names = volumes.map {
            val name = it.name
            val dot = name.lastIndexOf('.')
            val extension = if (dot > 0 && dot != name.length - 1) name.substring(dot + 1) else ""
            if (extension.isNotEmpty()) name.substring(0, name.length - extension.length - 1) else name
        }
        // Titles come from TitleUtils, using the stripped names and the folder name. Each entry
        // waits to call openBook until the session asks for it.
        val entries = volumes.zip(TitleUtils.volumeTitles(names, node.name)).map { (volume, title) ->
            VolumeSource(title) { openBook(volume, title) }
        }
        val hasSpecial = volumes.any {
            val name = it.name
            val dot = name.lastIndexOf('.')
            val extension = if (dot > 0 && dot != name.length - 1) name.substring(dot + 1) else ""
            extension.lowercase() in ArchiveSupport.specialExtensions
        }
        try {
            return ArchiveSupport.sessions.openArchiveSession(node.name, entries, hasSpecial, null)
        } catch (e: ReaderException) {
            if (e is PassthroughException) throw e
            val reason = e.reason
            // Only the propagated coded reasons and the not-yet-supported message thrown by open
            // reach the caller. Any other session error is replaced by the directory error.
            if (e is CodedException && reason in ArchiveErrors.propagatedReasons) throw e
            if (e is LoadFailure && reason == "この形式は、まだ開けません") throw e
            // Otherwise report why the folder itself could not be opened.
            throw failure
        }
    }

    suspend fun openBook(node: FileNode, title: String): Any? {
        val name = node.name
        val dot = name.lastIndexOf('.')
        val extension = (if (dot > 0 && dot != name.length - 1) name.substring(dot + 1) else "").lowercase()
        if (extension == "rar" || extension == "cbr") {
            return archives.openBook(node, title)
        }
        val key = source.tocKey(node)
        if (key != null) {
            // A non-empty cached page list means the file is not opened. The snapshot keeps
            // open(node) so the file can be reopened when needed.
            val cached = loader.findLatest(key)
            if (cached != null && cached.isNotEmpty()) {
                return buildLazyBook(cached, title, workContext) { open(node) as Book? }
            }
        }
        val book = open(node) as Book
        try {
            // An empty book is closed and returned as null, and nothing is cached for it.
            if (book.pageCount() == 0) {
                book.close()
                return null
            }
            if (key != null) {
                // Records each volume's title and page count under the key, so later calls take the
                // snapshot path.
                val pages = book.contents().chapters.map { VolumeInfo(it.title, it.pageCount()) }
                loader.saveVolumes(key, ArrayList(pages))
            }
            return book
        } catch (e: Throwable) {
            // Close errors are swallowed so that the original exception is the one rethrown.
            try {
                book.close()
            } catch (ignored: Throwable) {
            }
            throw e
        }
    }

    suspend fun readWithHandler(node: FileNode, handler: suspend (LoadResult) -> Any?): Any? {
        val handle = source.open(node)
        try {
            return handler(handle)
        } catch (e: Throwable) {
            // On success the handle belongs to the result; release it only on failure.
            try {
                // A release failure is ignored so that the handler's exception is the one
                // rethrown.
                releaseArchive(handle)
            } catch (ignored: Throwable) {
            }
            throw e
        }
    }

    companion object {
        /**
         * Union of the listed extensions and DirectFormats.extensions. It also holds "ebk", "book"
         * and the UNSUPPORTED_EXTENSIONS values, which fall into open's LoadFailure branches.
         */
        val SUPPORTED_EXTENSIONS = setOf(
            "zip", "cbz",
            "pdf",
            "epub",
            "7z", "cb7", "rar", "cbr",
            "txt", "md", "markdown",
            "tar", "cbt",
            "lzh", "lha",
            "mobi", "azw", "azw3", "prc",
            "ebk", "book",
        ) + DirectFormats.extensions

        val ENTRY_EXTENSIONS = ArchiveSupport.entryExtensions

        /**
         * Checked in open after the archive and DirectFormats branches. A match throws the
         * not-yet-supported LoadFailure that openArchiveEntry passes through.
         */
        val UNSUPPORTED_EXTENSIONS = setOf("7z", "cb7", "pdf", "epub", "txt", "md", "markdown", "mobi", "azw", "azw3", "prc")
        val DOCUMENT_EXTENSIONS = setOf("pdf", "epub")
    }
}
