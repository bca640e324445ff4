/*
 * The work a SafDocumentSource runs on its IO context for a node: variant 0 opens the document
 * (openContent), variant 1 reads it into memory (readContentBytes).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SafDocumentTask(
    private val source: SafDocumentSource,
    private val node: FileNode,
    completion: Any?,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (variant.toInt() == 0) source.openContent(node) else source.readContentBytes(node)
}
