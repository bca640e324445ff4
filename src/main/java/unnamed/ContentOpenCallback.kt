/*
 * Gives the cache key of a document source's node for a file size, for ContentFileOpener; the
 * source is a DocumentProviderReader or a SafDocumentSource.
 */
package unnamed

class ContentOpenCallback(private val source: Any, private val node: FileNode, private val kind: Int = 1) : (Long) -> String {
    override fun invoke(size: Long): String = when (source) {
        is DocumentProviderReader -> source.cacheKeyFor(node, size)
        is SafDocumentSource -> source.buildCacheKey(node, size)
        else -> throw IllegalArgumentException("no cache keys for $source")
    }
}
