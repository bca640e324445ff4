/*
 * The scope a node's pointer input handler runs in: awaitPointerEventScope runs a block that reads
 * the node's pointer events one by one (AwaitPointerEventScope) and returns its result.
 */
package unnamed

interface PointerScope {
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}
