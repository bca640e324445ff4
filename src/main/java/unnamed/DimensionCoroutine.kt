/*
 * Packs a width and height into one long and builds a snapshot from a zero origin to that packed
 * size under the default layout key. It then passes the snapshot to SnapshotRunner with a
 * dispatcher that wraps the action and a zeroed state.
 */
package unnamed

import kotlin.jvm.internal.Ref

suspend fun dimensionCoroutine(
    width: Float,
    height: Float,
    owner: ViewOwner,
    action: BookLoader,
) {
    val state = Ref.LongRef()
    state.element = 0L
    val key = LayoutScopes.defaultKey
    val origin = FloatMath(0L)
    // Both floats packed into one long: width in the high 32 bits, height in the low 32 bits.
    val l = (width.toRawBits().toLong() shl 32) or
        (height.toRawBits().toLong() and 0xFFFFFFFFL)
    val snapshot = SnapshotFactory.createSnapshot(key, origin, FloatMath(l))
    val r = ContinuationDispatcher(state, action, 12)
    SnapshotRunner.encode(snapshot, owner, r)
}

/**
 * The fling block that ViewerUtilsKt launches (new DimensionCoroutine(velocityX, velocityY, runner,
 * loader, null)): it runs dimensionCoroutine with the two velocities as the packed size.
 */
class DimensionCoroutine(
    private val velocityX: Float,
    private val velocityY: Float,
    private val owner: ViewOwner,
    private val action: BookLoader,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = dimensionCoroutine(velocityX, velocityY, owner, action)
}
