/*
 * A drag towards a target value, run on a draggable value with its anchors (DiskCache.replaceEntry).
 */
package unnamed

fun interface TargetDragBlock {
    suspend fun drag(scope: DragScope, anchors: Anchors, target: Any?)
}
