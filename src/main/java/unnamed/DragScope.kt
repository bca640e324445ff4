/*
 * Moves a draggable value (the drag form of DiskCache): dragTo sets its offset and the velocity the
 * drag last had; dragBy moves it by a delta, as far as its anchors reach.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState

class DragScope(private val owner: DiskCache) {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float = 0f) {
        (owner.offsetState as MutableFloatState).floatValue = newOffset
        (owner.partialNames as MutableFloatState).floatValue = lastKnownVelocity
    }

    fun dragBy(delta: Float, lastKnownVelocity: Float) = dragTo(owner.computeOffset(delta), lastKnownVelocity)

    companion object {
        @JvmStatic
        fun dragTo(scope: DragScope, newOffset: Float) = scope.dragTo(newOffset)
    }
}
