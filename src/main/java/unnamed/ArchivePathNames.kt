/*
 * What ArchivePathResolver reads an archive's listing with. normalizePath sorts an entry into a
 * PathResult: IgnoredPath (left out, such as links, absolute paths and the cache's own marker
 * files), RejectedPath (an entry the archive can't be extracted with) or AcceptedPath (its path
 * segments). IndexedItem is an entry with its place in the listing; ImageCandidate a picture among
 * the first entries that may become the cover, with the key it is extracted under; CoverPlan the
 * extraction of those pictures alone, up to the last candidate's entry. FileTypeDetector tells
 * pictures by their extension, FileExtensions names the files the app knows how to open, and
 * PathStrings is the path text helpers under the names it calls.
 */
package unnamed

import java.util.Locale

interface PathResult

object IgnoredPath : PathResult

object RejectedPath : PathResult

class AcceptedPath(@JvmField val segments: ArrayList<Any?>) : PathResult

class IndexedItem(@JvmField val index: Int, @JvmField val value: Any?)

class ImageCandidate(@JvmField val index: Int, @JvmField val path: String, @JvmField val key: String)

class CoverPlan(@JvmField val plan: ExtractPlan, @JvmField val candidates: List<ImageCandidate>, @JvmField val lastIndex: Int)

enum class FileType { image, other }

object FileTypeDetector {
    @JvmStatic
    fun detect(path: String): FileType = if (PageNames.isPage(path)) FileType.image else FileType.other
}

object FileExtensions {
    /** The extensions of the files that the app opens as books or pages. */
    @JvmField
    val known: LinkedHashSet<String> = LinkedHashSet(BookOpener.SUPPORTED_EXTENSIONS)

    @JvmStatic
    fun isKnownPath(path: String): Boolean {
        val name = path.substringAfterLast('/')
        val dot = name.lastIndexOf('.')
        return dot > 0 && name.substring(dot + 1).lowercase(Locale.ROOT) in known
    }
}

object PathStrings {
    /** Paths are compared without case, whatever the device's language. */
    @JvmStatic
    fun lowercase(path: String): String = path.lowercase(Locale.ROOT)

    @JvmStatic
    fun isPagePath(path: String): Boolean = PageNames.isPage(path)

    /** The files of a plan as the paths a book is laid out from. */
    @JvmStatic
    fun toPathEntries(files: List<*>): ArrayList<PathEntry> =
        files.mapTo(ArrayList()) { PathEntry((it as FileEntry).path, false, it.size) }
}
