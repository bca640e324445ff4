/*
 * The stored record of one book on this device: its key, its path, the reading progress, the
 * bookmarked pages, and the access bookmark for its location when one was granted.
 */
package unnamed

data class BookEntry(
    @JvmField val key: String,
    @JvmField val path: String,
    @JvmField val progress: BookProgress,
    @JvmField val bookmarks: List<Int>,
    @JvmField val securityScopedBookmark: String?,
)
