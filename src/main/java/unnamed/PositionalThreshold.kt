/*
 * How far past an anchor a draggable value must be moved to settle at the next one, given the
 * distance between the two anchors.
 */
package unnamed

fun interface PositionalThreshold {
    fun apply(distance: Float): Any
}
