/*
 * Applies raw drag deltas to a draggable value: the new offset is the old one plus the delta,
 * kept inside the anchors' range.
 */
package unnamed

class AnchorObserver(private val owner: DiskCache) {
    fun dispatchRawDelta(delta: Float) {
        (owner.scope as DragScope).dragTo(owner.computeOffset(delta))
    }
}
