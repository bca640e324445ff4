/*
 * Animates the drag from the current offset to the gesture's anchor position, feeding each frame
 * to `dragBy` as a delta.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState

class SnapAnimator(
    private val state: SheetState,
    private val threshold: Float,
    private val easing: Lookup
) : suspend (DragScope, Anchors, Any?) -> Unit {

    override suspend fun invoke(anchor: DragScope, track: Anchors, gesture: Any?) {
        val limit = track.positionOf(gesture)
        // A NaN position means there is no anchor, so nothing moves.
        if (!limit.isNaN()) {
            var prev = if ((state.dragState.offsetState as MutableFloatState).floatValue.isNaN()) 0f else (state.dragState.offsetState as MutableFloatState).floatValue
            animateValue(prev, limit, threshold, easing) { value, velocity ->
                anchor.dragBy(value - prev, velocity)
                // Advancing `prev` makes the deltas add up to `limit` minus the start.
                prev = value
            }
        }
    }
}
