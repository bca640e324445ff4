/*
 * Wraps the stored context, state, transform and action in a `PointerScope` block that hands them
 * to `processGesture`.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class RequestRunner(
    private val scope: CoroutineScope,
    private val channel: Channel<Any?>,
    private val transform: (Any?, Any?, Any?) -> Any?,
    private val action: (Any?) -> Any?
) {

    val block: suspend PointerScope.() -> Unit = {
        processGesture(scope, channel, transform, action)
    }
}
