/*
 * The names the reader's pinch-and-pan gesture uses for a pointer change's fields. PointerCentroid
 * measures the pressed pointers of an event: their centroid, and their mean distance from it (the
 * span a pinch scales by).
 */
package unnamed

// A pointer change: a() consumes it; b is its uptime, c its position, d whether it is pressed, g
// its previous position.
fun OffsetEntry.a() = consume()
val OffsetEntry.b: Long get() = uptime
val OffsetEntry.c: Long get() = position
val OffsetEntry.d: Boolean get() = pressed
val OffsetEntry.g: Long get() = previousPosition

// An event's pointer changes.
@Suppress("UNCHECKED_CAST")
val PointerEvent.a: List<OffsetEntry> get() = changes as List<OffsetEntry>

// The view the events come from, and its touch slop.
fun AwaitPointerEventScope.e(): ViewerState = viewer
fun ViewerState.d(): Float = touchSlop()

// Records a position (packed offset) at a time.
fun BitmapLruCache.a(time: Long, position: Long) = addValue(time, position)

object PointerCentroid {
    // The centroid of the pressed pointers, now (useCurrent) or at the previous event; no pressed
    // pointer gives the unspecified offset.
    @JvmStatic
    fun j(event: PointerEvent, useCurrent: Boolean): Long {
        val positions = pressedPositions(event, useCurrent)
        if (positions.isEmpty()) {
            return 9205357640488583168L
        }
        return FloatMath.divide(positions.size, positions.fold(0L) { sum, p -> FloatMath.plus(sum, p) })
    }

    // The mean distance of the pressed pointers from their centroid; 0 when none is pressed.
    @JvmStatic
    fun k(event: PointerEvent, useCurrent: Boolean): Float {
        val centroid = j(event, useCurrent)
        if (centroid == 9205357640488583168L) {
            return 0.0f
        }
        val positions = pressedPositions(event, useCurrent)
        return positions.sumOf { FloatMath.distance(FloatMath.minus(it, centroid)).toDouble() }.toFloat() / positions.size
    }

    private fun pressedPositions(event: PointerEvent, useCurrent: Boolean): List<Long> =
        event.a.filter { if (useCurrent) it.pressed else it.previousPressed }
            .map { if (useCurrent) it.position else it.previousPosition }
}
