/*
 * The gesture a RequestRunner's block runs: processGesture reads the node's pointer events one by
 * one, hands each, with the scope and the channel, to transform, sends what transform makes to the
 * channel, and gives the event to action. It runs until the pointer input is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

suspend fun PointerScope.processGesture(
    scope: CoroutineScope,
    channel: Channel<Any?>,
    transform: (Any?, Any?, Any?) -> Any?,
    action: (Any?) -> Any?,
) {
    awaitPointerEventScope {
        while (true) {
            val event = a(PointerEventPass.Main)
            channel.trySend(transform(scope, channel, event))
            action(event)
        }
    }
}
