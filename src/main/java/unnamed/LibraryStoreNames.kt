/*
 * The names LibraryStore gives what its storage and book roles work with. Its failures are the
 * app's reported ones: AppError any of them; MessageError, OpenError and ArchiveAccessError a file
 * that can't be opened or read (FileException); UnsupportedFormatError a format that can't be
 * opened yet (a LoadFailure); EncryptedArchiveError an encrypted archive (EntryAccessException);
 * ArchiveReadError an archive without pages (EmptyBookException). An opened archive (ArchiveSource)
 * is a LoadResult, released by closing it. A document source that keeps cached copies
 * (CachedSource) is a CacheKeyProvider: the key of its cached copy, the key of its stored index
 * (the thumbnail key) and its local copy of a node. The book source opens a node for reading
 * through Resolver.resolveAction and keys the node's volume list by getDescription, the key that
 * changes with the content. The file cache (FileCache) is the cache of extracted archives, and a
 * download into it (ArchiveDownload) reports to the FloatListener in the caller's context; SizeCheck
 * tells whether a copy and its extracted pages fit. The volume-loading role's collaborators and
 * results close the file. LedgerKeys compares saved paths in one Unicode form and without a
 * trailing slash.
 */
package unnamed

import java.io.File
import java.text.Normalizer
import kotlinx.coroutines.CoroutineDispatcher

typealias AppError = AbortException

typealias MessageError = FileException

typealias OpenError = FileException

typealias ArchiveAccessError = FileException

typealias EncryptedArchiveError = EntryAccessException

typealias ArchiveReadError = EmptyBookException

typealias ArchiveSource = LoadResult

typealias CachedSource = CacheKeyProvider

/** A load that fails because the format can't be opened (yet). */
fun UnsupportedFormatError(message: String, args: List<Any?>, cause: Throwable?): LoadFailure = LoadFailure(message, args, cause)

/** Closes an opened archive. */
fun releaseArchive(archive: LoadResult) = archive.close()

fun CacheKeyProvider.cacheKey(node: FileNode): String? = getCacheKey(node)

fun CacheKeyProvider.indexKey(node: FileNode): String? = getThumbnailKey(node)

/** The source's local copy of the node, from which an index of it is built. */
suspend fun CacheKeyProvider.buildIndex(node: FileNode): LoadedFile = resolveFile(node) as LoadedFile

val LoadedFile.path: String get() = filePath

/** Opens the node for reading at any offset. */
suspend fun Resolver.open(node: FileNode): LoadResult = resolveAction(node) as LoadResult

/** The key the node's volume list is recorded under; it changes when the node's content does. */
fun Resolver.tocKey(node: FileNode): String? = getDescription(node)

fun FloatListener.report(progress: Float) = onUpdate(progress)

object LedgerKeys {
    @JvmStatic
    fun normalize(path: String): String = Normalizer.normalize(path, Normalizer.Form.NFC).trimEnd('/')
}

/**
 * A download into a file cache: the key its copy is kept under, the title named in messages, the
 * name of the file, where its progress goes, and how the source gives its local copy of the file.
 */
class ArchiveDownload(
    @JvmField val key: String,
    @JvmField val title: String,
    @JvmField val name: String,
    @JvmField val progress: FloatListener?,
    @JvmField val localCopy: suspend () -> LoadedFile,
)

/**
 * The cache of extracted archives the file-cache role copies books into (ExtractionCache): find
 * gives a finished copy by its key, guarded runs a block with a scratch folder, and the space
 * queries run on its IO dispatcher.
 */
typealias FileCache = ExtractionCache

val ExtractionCache.dispatcher: CoroutineDispatcher get() = ioContext

suspend fun ExtractionCache.find(name: String): File? = lookupExtracted(name)

fun ExtractionCache.availableBytes(): Long = (listener.invoke() as Number).toLong()

/** The bytes that evicting other copies would free to make room for requiredBytes under name. */
fun ExtractionCache.reclaimableBytes(requiredBytes: Long, name: String): Long =
    evictionCandidates(name, requiredBytes).sumOf { it.sizeBytes.coerceAtLeast(0L) }

suspend fun <T> ExtractionCache.guarded(block: suspend (File) -> T): T = withScratchDirectory(block)

val ExtractPlan.size: Long get() = unpackedSize

object SizeCheck {
    /**
     * The error to report when the archive's own copy (downloadBytes) and its extracted pages (plan)
     * don't fit in the available space plus what eviction frees, or null when they do.
     */
    @JvmStatic
    fun verify(plan: ExtractPlan, availableBytes: Long, downloadBytes: Long, reclaimableBytes: Long): AbortException? =
        ExtractionCachePolicy.checkSpace(plan, (availableBytes - downloadBytes).coerceAtLeast(0L), reclaimableBytes)
}

/**
 * The volume-loading role: a volume is a file in a folder; VolumeLoader prepares it, then the
 * catalog refreshes its entry and the cover cache drops its cover. The load gives LoadOk, LoadFailed
 * with the error that stopped it, or LoadPartial with the errors of the steps that failed after it.
 */
data class VolumeRef(val folder: String, val fileName: String)

interface VolumeLoader {
    suspend fun prepare(folder: String, fileName: String)
}

interface VolumeCatalog {
    suspend fun refresh(volume: VolumeRef)
}

interface CoverCache {
    suspend fun invalidate(volume: VolumeRef)

    /** The cover kept under the key (a book's path), or null. */
    suspend fun readFile(key: String): ByteArray?

    /** Keeps bytes as the cover under the key. */
    suspend fun write(key: String, bytes: ByteArray)

    /** The cover kept for the book a progress record is of (under its book key), or null. */
    suspend fun getOrLoad(source: CacheKey2): ByteArray? = readFile(source.bookKey)
}

sealed interface VolumeLoadResult

object LoadOk : VolumeLoadResult

class LoadFailed(@JvmField val error: AbortException) : VolumeLoadResult

class LoadPartial(@JvmField val errors: List<Exception>) : VolumeLoadResult
