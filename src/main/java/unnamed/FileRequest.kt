/*
 * Names the file a page source reads: its path, and the document URIs it was opened from and last
 * seen at, either of which may be unknown.
 */
package unnamed

data class FileRequest(
    @JvmField val path: String,
    @JvmField val sourceUri: String?,
    @JvmField val lastSeenUri: String?,
)
