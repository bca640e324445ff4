/*
 * The pointer input of a tooltip's anchor (PointerHandler), by kind: 0 shows the tooltip for 1.5 s
 * (TimedTaskContinuation.runPointerBlock, launched in the gesture's scope) when a press is held
 * longer than the long-press timeout (400 ms) and consumes that gesture's events; 1
 * dismisses it when a mouse pointer leaves the anchor. The continuation argument of the constructor
 * is not kept.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class ScopedSuspendLambda(
    private val scope: PointerScope,
    private val state: PointerBlockFn,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (kind == 0.toByte()) {
            PointerGestures.awaitEachGesture(scope) {
                awaitPress(this)
                try {
                    withTimeout(400L) { awaitLift(this@awaitEachGesture) }
                } catch (e: TimeoutCancellationException) {
                    coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                        TimedTaskContinuation().runPointerBlock(state, MutatePriority.UserInput, state)
                    }
                    for (change in a(PointerEventPass.Initial).changes) {
                        (change as OffsetEntry).consume()
                    }
                }
            }
        } else {
            scope.awaitPointerEventScope {
                while (true) {
                    val event = a(PointerEventPass.Main)
                    if (event.type == PointerEventType.Exit && state.isActive()) {
                        state.run()
                    }
                }
            }
        }
    }

    private suspend fun awaitPress(events: AwaitPointerEventScope) {
        while (!events.a(PointerEventPass.Initial).changes.any { (it as OffsetEntry).pressed }) {
        }
    }

    private suspend fun awaitLift(events: AwaitPointerEventScope) {
        while (events.a(PointerEventPass.Initial).changes.any { (it as OffsetEntry).pressed }) {
        }
    }
}
