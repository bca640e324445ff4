/*
 * The drag of a draggable value to a target at a velocity (the block DiskCache.replaceEntry runs
 * when a sheet settles, FloatDeltaSuspend variant 1): from its offset (0 before it has one) to the
 * target's anchor with the value's animation spec, each frame's value and velocity going to the
 * drag scope. A target with no anchor does not move. The continuation argument is not kept.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import kotlin.coroutines.Continuation

class AnimateToAnchorDrag(private val state: DiskCache, private val velocity: Float, completion: Continuation<Any?>?) : TargetDragBlock {
    override suspend fun drag(scope: DragScope, anchors: Anchors, target: Any?) {
        val targetOffset = anchors.positionOf(target)
        if (!targetOffset.isNaN()) {
            val offset = (state.offsetState as MutableFloatState).floatValue
            animateValue(if (offset.isNaN()) 0f else offset, targetOffset, velocity, state.storage) { value, velocity ->
                scope.dragTo(value, velocity)
            }
        }
    }
}
