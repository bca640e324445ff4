/*
 * Gesture loops over a pointer scope. awaitEachGesture runs the block once per gesture, for as
 * long as the calling coroutine is active, and after each run (or a cancellation of the gesture
 * alone) waits until every pointer is up before the next gesture starts.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

object PointerGestures {

    @JvmStatic
    suspend fun awaitEachGesture(scope: PointerScope, block: suspend AwaitPointerEventScope.() -> Unit) {
        val context = coroutineContext
        scope.awaitPointerEventScope {
            while (context.isActive) {
                try {
                    block()
                    awaitAllPointersUp(this)
                } catch (e: CancellationException) {
                    if (context.isActive) {
                        awaitAllPointersUp(this)
                    } else {
                        throw e
                    }
                }
            }
        }
    }

    private fun anyPressed(event: PointerEvent): Boolean =
        event.changes.any { (it as OffsetEntry).pressed }

    suspend fun awaitAllPointersUp(scope: AwaitPointerEventScope) {
        if (anyPressed(scope.currentEvent)) {
            do {
                val event = scope.a(PointerEventPass.Final)
            } while (anyPressed(event))
        }
    }
}
