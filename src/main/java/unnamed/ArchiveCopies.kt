/*
 * What LibraryStore's file-cache role does with an archive it can't read pages from directly: it
 * copies the archive into the extraction cache (download), after an estimate of the copy's size
 * (CachedCopy.estimate) has been checked against the free space. Unrar.readIndex lists an archive
 * kept as a local file, and IndexReader lays the listing out: the files to write, their folders and
 * total size, and the book's chapters (one per folder holding pages, in natural name order, the
 * root's named after the book) with their pages; cover is the first page. coverBytes reads that
 * page from the archive.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.withContext

object IndexReader {
    /** The page entries of an index, in natural order of their names. */
    @JvmStatic
    fun pages(index: ArchiveIndex): List<ArchiveEntry> =
        index.entries.filterIsInstance<ArchiveEntry>()
            .filter { !it.isDirectory && PageNames.isPage(it.name) }
            .sortedWith(compareBy(PageNames.ORDER) { it.name })

    /**
     * Lays out an archive's index; a name that would leave the folder it is extracted into makes
     * the archive (named archiveName in the error) unusable.
     */
    @JvmStatic
    fun layout(index: ArchiveIndex, rootName: String, archiveName: String): ExtractPlan {
        val files = ArrayList<FileEntry>()
        val folders = LinkedHashSet<String>()
        index.entries.forEachIndexed { i, item ->
            val entry = item as ArchiveEntry
            val path = entry.name.replace('\\', '/').trimEnd('/')
            if (path.isEmpty() || path.startsWith("/") || path.split('/').any { it == ".." }) {
                throw ArchiveException("RAR \u3092\u5c55\u958b\u3067\u304d\u307e\u305b\u3093: %@", listOf(archiveName), null)
            }
            val segments = path.split('/')
            val depth = if (entry.isDirectory) segments.size else segments.size - 1
            for (end in 1..depth) {
                folders.add(segments.subList(0, end).joinToString("/"))
            }
            if (!entry.isDirectory) {
                files.add(FileEntry(i, entry.size.coerceAtLeast(0L), path))
            }
        }
        val pages = pages(index).map { it.name.replace('\\', '/') }
        val chapters = ArrayList<BookChapter>()
        for ((folder, inFolder) in pages.groupBy { it.substringBeforeLast('/', "") }) {
            chapters.add(BookChapter(if (folder.isEmpty()) rootName else folder.substringAfterLast('/'), inFolder.size))
        }
        return ExtractPlan(
            ArchiveListing(index.entries),
            files,
            folders.toList(),
            files.sumOf { it.size },
            BookStructure(chapters, pages, emptyList<Any>()),
            pages.isNotEmpty(),
        )
    }

    /** The entry shown as the archive's cover, or null when it holds no page. */
    @JvmStatic
    fun cover(index: ArchiveIndex): ArchiveEntry? = pages(index).firstOrNull()
}

/** The chapters and pages a laid-out archive gives. */
@Suppress("UNCHECKED_CAST")
val ExtractPlan.contents: BookContents get() = BookContents(structure.volumes as List<BookChapter>)

object CachedCopy {
    /**
     * How much an extracted copy of the opened archive needs: its layout when the archive's index
     * can be read here, else at least the archive's own size.
     */
    @JvmStatic
    fun estimate(archive: ArchiveSource, probe: ArchiveProbeResult, title: String, entry: FileNode): ExtractPlan? {
        if (probe.format == ArchiveFormat.RAR5 && !probe.multiVolume) {
            try {
                return IndexReader.layout(ArchiveIndex(archive), title, entry.name)
            } catch (e: AbortException) {
            }
        }
        val size = archive.getSize()
        if (size <= 0L) {
            return null
        }
        return ExtractPlan(ArchiveListing(ArrayList<Any?>()), ArrayList<Any?>(), emptyList<Any>(), size, BookStructure(emptyList<Any>(), emptyList<Any>(), emptyList<Any>()), false)
    }
}

/** Lists the archive at path, a local file, on the pool for short reads. */
suspend fun Unrar.readIndex(path: String): ArchiveIndex = withContext(quickDispatcher) {
    LocalFileSystem.openFile(path).use { ArchiveIndex(it) }
}

/** The bytes of one entry of the archive at path. */
suspend fun ExtractionCache.coverBytes(path: String, cover: ArchiveEntry): ByteArray = withContext(ioContext) {
    LocalFileSystem.openFile(path).use { ArchiveIndex(it).readEntry(cover) }
}

/**
 * Copies the download's archive into the cache under its key: the source's local copy of the
 * archive is extracted, laid out by its index, and its progress goes to onProgress. Returns the
 * folder of the copy.
 */
suspend fun ExtractionCache.download(request: ArchiveDownload, onProgress: (Float) -> Unit): File {
    val copy = request.localCopy()
    val extraction = object : ExtractionRequest {
        override val name: String get() = request.key
        override val displayName: String get() = request.title
        override val observer: ExtractionObserver? get() = null

        override fun openSource(): ArchiveHandle = object : ArchiveHandle {
            override val path: String get() = copy.path

            // The local copy belongs to the source's cache, which keeps it.
            override fun close() {}
        }
    }
    val progress = object : FloatListener {
        override fun onUpdate(progress: Float) = onProgress(progress)
    }
    return withContext(progress) {
        extract(extraction) { path -> IndexReader.layout(extractor.readIndex(path), request.title, request.name) }
    }
}
