/*
 * Reads one page of a paged source over an archive's index (ResourceBackedSource kind 1): the
 * entry's stored bytes, as the index reads them back from the archive (kind 1).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CatalogPageTask(
    private val source: ResourceBackedSource,
    private val entry: ArchiveEntry,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = (source.archive as ArchiveIndex).readEntry(entry)
}
