/*
 * What LibraryStore's file-cache role does with an archive it can't read pages from directly: it
 * copies the archive into the extraction cache (download), after an estimate of the copy's size
 * (CachedCopy.estimate) has been checked against the free space. Unrar.readIndex lists an archive
 * kept as a local file (listRar5, through LibraryStore.openRar5), and IndexReader lays the listing
 * out as ArchivePathResolver plans its extraction: the files to write, their folders and total
 * size, and the book's volumes (one per folder holding pages, the root's named after the book) with
 * their pages; cover is the first page. coverBytes reads that page from the archive. The download's
 * copy is planned by planExtraction (ExtractFilesTask kind 3) before it is extracted.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object IndexReader {
    /** The page entries of a listing, in natural order of their names. */
    @JvmStatic
    fun pages(listing: ArchiveListing): List<ArchiveEntry> =
        listing.entries.filterIsInstance<ArchiveEntry>()
            .filter { !it.isDirectory && PageNames.isPage(it.name) }
            .sortedWith(compareBy(PageNames.ORDER) { it.name })

    /**
     * Lays out an archive's listing as ArchivePathResolver plans its extraction; a name that would
     * leave the folder it is extracted into makes the archive (named archiveName in the error)
     * unusable.
     */
    @JvmStatic
    fun layout(listing: ArchiveListing, rootName: String, archiveName: String): ExtractPlan =
        ArchivePathResolver.scanArchive(listing, rootName, archiveName)

    /** The entry shown as the archive's cover, or null when it holds no page. */
    @JvmStatic
    fun cover(listing: ArchiveListing): ArchiveEntry? = pages(listing).firstOrNull()
}

/** The chapters (volumes) and pages a laid-out archive gives. */
val ExtractPlan.contents: BookContents
    get() = BookContents(structure.volumes.map { BookChapter((it as ChunkRange).title ?: "", it.pages.count()) })

object CachedCopy {
    /**
     * How much an extracted copy of the opened archive needs: its layout when the archive's index
     * can be read here, else at least the archive's own size.
     */
    @JvmStatic
    fun estimate(archive: ArchiveSource, probe: ArchiveProbeResult, title: String, entry: FileNode): ExtractPlan? {
        if (probe.format == ArchiveFormat.RAR5 && !probe.multiVolume) {
            try {
                return IndexReader.layout(listRar5(archive), title, entry.name)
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
suspend fun Unrar.readIndex(path: String): ArchiveListing = withContext(quickDispatcher) {
    LocalFileSystem.openFile(path).use { listRar5(it) }
}

/**
 * Lists a RAR 5 archive through LibraryStore.openRar5; one that is not RAR 5, or is a volume of a
 * split archive, can't be extracted here.
 */
fun listRar5(archive: LoadResult): ArchiveListing {
    if (!SearchTextUtils.startsWithBytes(SearchTextUtils.readBytes(archive, 0, 8), SearchTextUtils.RAR_SIGNATURE_FULL)) {
        throw LoadFailure("RAR5 \u3067\u306f\u3042\u308a\u307e\u305b\u3093", emptyList<Any>(), null)
    }
    return LibraryStore.openRar5(archive, SearchTextUtils.INSTANCE.readArchiveInfo(archive))
        ?: throw LoadFailure("\u5206\u5272\u3055\u308c\u305f RAR \u3067\u3059", emptyList<Any>(), null)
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
        extract(extraction) { path -> planExtraction(path, request.title, request.name) }
    }
}

/**
 * Plans the extraction of the RAR archive at path, a local file, on the pool for short reads:
 * ExtractFilesTask kind 3 lists it (LibraryStore.openRar5) and lays the listing out
 * (ArchivePathResolver.scanArchive), title naming the book's top volume and name the archive in
 * errors. An archive that can't be listed can't be extracted.
 */
suspend fun ExtractionCache.planExtraction(path: String, title: String, name: String): ExtractPlan =
    withContext(extractor.quickDispatcher) {
        LocalFileSystem.openFile(path).use { archive ->
            if (!SearchTextUtils.startsWithBytes(SearchTextUtils.readBytes(archive, 0, 8), SearchTextUtils.RAR_SIGNATURE_FULL)) {
                throw ExtractionCache.newExtractionError(name)
            }
            val info = SearchTextUtils.INSTANCE.readArchiveInfo(archive)
            val scan = ExtractFilesTask(null, archive, info, title, FileNode(path, name, false, null, null), null, 3.toByte())
            (scan as suspend CoroutineScope.() -> ExtractPlan?).invoke(this) ?: throw ExtractionCache.newExtractionError(name)
        }
    }
