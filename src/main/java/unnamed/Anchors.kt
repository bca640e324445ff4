/*
 * The anchors of a draggable value: each value's position. positionOf gives NaN for a value with no
 * anchor; closest finds the anchor nearest to a position, or, given a direction, the nearest one at
 * or beyond it in that direction (forward = towards larger positions).
 */
package unnamed

class Anchors(val positions: Map<Any?, Float>) {
    fun positionOf(value: Any?): Float = positions[value] ?: Float.NaN

    fun closest(position: Float): Any? =
        positions.entries.minByOrNull { Math.abs(position - it.value) }?.key

    fun closest(position: Float, forward: Boolean): Any? =
        positions.entries
            .filter { if (forward) it.value >= position else it.value <= position }
            .minByOrNull { Math.abs(position - it.value) }?.key

    fun minPosition(): Float = positions.values.minOrNull() ?: Float.NaN

    override fun equals(other: Any?): Boolean = other is Anchors && positions == other.positions

    override fun hashCode(): Int = positions.hashCode()
}
