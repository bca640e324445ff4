/*
 * The two ends of a press on a node that reports its interactions (InteractionModifierElement's
 * node), as GateLauncher launches them: handleStart shows the press after pressIndicationDelay (the
 * platform's tap timeout), so that a touch that turns into a scroll shows none (StateCollectorJob);
 * handleEnd stops a start still waiting, or ends the press shown with a Release when the pointer
 * lifted and a Cancel when the gesture was cancelled.
 */
package unnamed

import android.view.ViewConfiguration
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext

val pressIndicationDelay: Long = ViewConfiguration.getTapTimeout().toLong()

internal suspend fun handleStart(node: InteractionModifierElement.Node, position: Timestamp, source: Interaction2) {
    if (node.primaryPress != null) return
    node.pressJob = currentCoroutineContext()[Job]
    StateCollectorJob(source, PressInteraction.Press(position.value), node, 0).run()
}

internal suspend fun handleEnd(node: InteractionModifierElement.Node, released: Boolean, source: Interaction2) {
    val waiting = node.pressJob
    node.pressJob = null
    if (waiting != null && waiting.isActive) {
        waiting.cancel()
        return
    }
    val press = node.primaryPress ?: return
    source.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
    node.primaryPress = null
}
