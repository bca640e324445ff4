/*
 * The scope a node's pointer input handler runs in: awaitPointerEventScope runs a block that reads
 * the node's pointer events one by one (ap2) and returns its result.
 */
package unnamed

interface PointerScope {
    suspend fun <R> awaitPointerEventScope(block: suspend ap2.() -> R): R
}
