/*
 * Moves a draggable value (the drag form of DiskCache): dragTo sets its offset and the velocity the
 * drag last had.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState

class DragScope(private val owner: DiskCache) {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float = 0f) {
        (owner.offsetState as MutableFloatState).floatValue = newOffset
        (owner.partialNames as MutableFloatState).floatValue = lastKnownVelocity
    }

    companion object {
        @JvmStatic
        fun dragTo(scope: DragScope, newOffset: Float) = scope.dragTo(newOffset)
    }
}
