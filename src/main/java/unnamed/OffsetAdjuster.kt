/*
 * Converts a packed end value into a scroll offset through `source`, and `emptyPairResult` flings
 * and returns the part the fling left over.
 */
package unnamed

class OffsetAdjuster(
    val source: ScrollController,
    var enabled: Boolean
) : DurationSource {

    override fun computeDuration(unit: Int, start: Long, end: Long): Long {
        // When disabled or the target is busy, no scroll is applied and the result is 0.
        val scrolled = if (enabled && !source.target.isInProgress()) {
            val s = source
            val axis = s.axisValue(end)
            val directed = s.applyDirection(axis)
            val consumed = s.target.scaleValue(directed)
            // `applyDirection` is applied again to the consumed amount before it is turned into an
            // offset.
            val restored = s.applyDirection(consumed)
            s.toOffset(restored)
        } else {
            0L
        }
        return scrolled
    }

    override suspend fun emptyPairResult(start: Long, end: Long): Any? {
        val scrollDelta = if (enabled) {
            // If a fling is already running, nothing is consumed, so all of `end` is returned.
            val left = if (!source.isFlinging) source.fling(end).value else 0L
            PackedVelocity.subtract(end, left)
        } else {
            0L
        }
        return PackedVelocity(scrollDelta)
    }
}
