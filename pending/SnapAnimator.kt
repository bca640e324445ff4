/*
 * Animates the drag from the current offset to the gesture's anchor position, feeding each frame
 * to `dragBy` as a delta.
 */
package unnamed

class SnapAnimator(
    private val state: SnapState,
    private val threshold: Float,
    private val easing: Lookup
) : suspend (OffsetDragScope, AnchorSet, AnchorTarget) -> Unit {

    override suspend fun invoke(anchor: OffsetDragScope, track: AnchorSet, gesture: AnchorTarget) {
        val limit = track.positionOf(gesture)
        // A NaN position means there is no anchor, so nothing moves.
        if (!limit.isNaN()) {
            var prev = if (state.dragState.offset.currentValue().isNaN()) 0f else state.dragState.offset.currentValue()
            animateValue(prev, limit, threshold, easing) { value, velocity ->
                anchor.dragBy(value - prev, velocity)
                // Advancing `prev` makes the deltas add up to `limit` minus the start.
                prev = value
            }
        }
    }
}
