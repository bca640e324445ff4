/*
 * What LibraryStore's nested-scroll role dispatches to: the ScrollNode attached to it, which gives
 * the scope its coroutines run in, its parent node, and takes a fling before (onPreFling) and after
 * (onPostFling) the child scrolled, answering the velocity it consumed. A FlingVelocity packs the x
 * and y velocity (two floats) into one long.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlingVelocity(@JvmField val packed: Long) {
    val x: Float get() = Float.fromBits((packed ushr 32).toInt())
    val y: Float get() = Float.fromBits(packed.toInt())
}

interface ScrollNode {
    fun scope(): CoroutineScope?

    fun parentNode(): ScrollNode?

    suspend fun onPreFling(available: FlingVelocity): FlingVelocity

    suspend fun onPostFling(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity
}
