/*
 * runGuarded builds a state flow from the action and collects it through a FlowStateMachine bound
 * to this scope and the block. runGuardedExecutor collects into a StateUpdateAction, reports (0f,
 * true), then runs the block. If it is cancelled, it reports (0f, true) again before rethrowing.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun CoroutineScope.runGuarded(
    action: () -> Unit,
    block: (Float, Boolean) -> Unit,
) {
    val holder = RegexWrapper()
    val flow = StateReader.createStateFlow(action)
    val collector = FlowStateMachine(holder, this, block, 0)
    flow.collect(collector)
}

suspend fun Flow<Any?>.runGuardedExecutor(
    onUpdate: (Float, Boolean) -> Unit,
    block: () -> Unit,
): Unit = try {
    collect(StateUpdateAction(onUpdate, 8))
    onUpdate(0f, true)
    block()
} catch (e: CancellationException) {
    // Reset before the cancellation propagates.
    onUpdate(0f, true)
    throw e
}
