/*
 * A drag run on a draggable value with its anchors (DiskCache.evictIfNeeded).
 */
package unnamed

fun interface DragBlock {
    suspend fun drag(scope: DragScope, anchors: Anchors)
}
