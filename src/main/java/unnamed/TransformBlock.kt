/*
 * The body of one pinch gesture for awaitEachGesture: after the first press, every event in which
 * two or more pointers stay pressed reports to the TransformTarget the pointers' centroid, how far
 * it moved and how much their mean distance from it grew since the previous event. The gesture
 * ends when every pointer has lifted. The continuation argument of the constructor is not kept.
 */
package unnamed

import kotlin.coroutines.Continuation

class TransformBlock(private val target: TransformTarget, completion: Continuation<*>?) : suspend (AwaitPointerEventScope) -> Unit {

    override suspend fun invoke(scope: AwaitPointerEventScope) {
        TapGestureDetector.a(scope, false, PointerEventPass.Main)
        while (true) {
            val event = scope.a(PointerEventPass.Main)
            val held = event.changes.map { it as OffsetEntry }.filter { it.pressed && it.previousPressed }
            if (event.changes.none { (it as OffsetEntry).pressed }) {
                return
            }
            if (held.size < 2) {
                continue
            }
            val centroid = centroid(held.map { it.position })
            val previous = centroid(held.map { it.previousPosition })
            val size = meanDistance(held.map { it.position }, centroid)
            val previousSize = meanDistance(held.map { it.previousPosition }, previous)
            val zoom = if (size == 0f || previousSize == 0f) 1f else size / previousSize
            target.onTransform(centroid, FloatMath.minus(centroid, previous), zoom)
            held.forEach { it.consume() }
        }
    }

    private fun centroid(positions: List<Long>): Long =
        FloatMath.divide(positions.size, positions.fold(0L) { sum, p -> FloatMath.plus(sum, p) })

    private fun meanDistance(positions: List<Long>, centroid: Long): Float =
        positions.map { FloatMath.distance(FloatMath.minus(it, centroid)) }.average().toFloat()
}
