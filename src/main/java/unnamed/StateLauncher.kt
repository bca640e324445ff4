/*
 * Emits the holder's current value, cast to ScreenState, into the sink once.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class StateLauncher(private val holder: StateFlow<Any?>, private val flow: FlowCollector<Any?>) {

    suspend operator fun invoke() {
        flow.emit(holder.value as Any?)
    }
}
