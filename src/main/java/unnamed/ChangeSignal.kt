/*
 * A signal its owner fires when something changed; changes is the flow of the firings, of which
 * the newest one waits for a collector.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class ChangeSignal {
    private val fired = MutableSharedFlow<Any?>(0, 1, BufferOverflow.DROP_OLDEST)

    val changes: SharedFlow<Any?> get() = fired

    fun fire(value: Any?) {
        fired.tryEmit(value)
    }
}
