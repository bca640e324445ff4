/*
 * What StateHandler's callbacks act on: the state of a text field. It holds the request waiting
 * for the input service (currentRequest, whose callback is the Completion given to it), whether
 * its toolbar shows (innerShown, outerShown), the text it shows (currentSpan), the selection
 * handle it shows (mode, a HandleMode), the sink that gets each new value (eventSink: a StateEvent, the
 * new text in source), the restart scope of its field, the tracker of its ValueEvents and whether
 * it has focus (active); updateOffset and updateScroll set the offsets its selection and scroll
 * keep.
 */
package unnamed

import androidx.compose.runtime.MutableState

abstract class TextFieldState(
    @JvmField val innerShown: LazyState,
    @JvmField val outerShown: LazyState,
    @JvmField val mode: MutableState<HandleMode>,
    @JvmField val eventSink: StateEventSink,
    @JvmField val scopeUpdate: ScopeUpdate,
    @JvmField val valueTracker: ValueTracker,
    @JvmField val active: MutableState<Boolean>,
) {
    @JvmField
    var currentSpan: TextSpan? = null

    abstract fun currentRequest(): PendingRequest?

    abstract fun updateOffset(offset: Long)

    abstract fun updateScroll(offset: Long)
}

class PendingRequest {
    @JvmField
    var callback: Completion? = null
}

interface Completion

class StateEvent(@JvmField val source: TextSpan)

class ValueEvent(@JvmField val state: Any?)

fun interface StateEventSink {
    fun send(event: StateEvent)
}

fun interface ValueTracker {
    fun update(state: Any?): Any?
}
