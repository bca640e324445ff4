/*
 * Turns pointer Enter and Exit events into paired hover interactions on a shared interaction
 * source, so that each emitted Enter is later closed by one Exit. Pointer events launch the
 * suspending start and stop calls on the node's coroutine scope, and pendingSession is the state
 * that every path shares. Detach and pointer cancellation close any open hover without suspending.
 */
package unnamed

import kotlinx.coroutines.launch

class SessionController : ModifierNodeBase(), PointerInputModifierNode {
    /**
     * Must be assigned before the first pointer event or detach reaches a session method.
     */
    lateinit var interactionSource: Interaction2

    /**
     * The Enter not yet matched by an Exit; null means no hover is open.
     */
    var pendingSession: HoverInteraction.Enter? = null

    override fun onDetach() {
        cancelSession()
    }

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: Long
    ) {
        if (pass == PointerEventPass.Main) {
            when (pointerEvent.type) {
                PointerEventType.Enter -> coroutineScope.launch { startSession() }
                PointerEventType.Exit -> coroutineScope.launch { stopSession() }
                else -> {}
            }
        }
    }

    suspend fun startSession() {
        if (pendingSession != null) {
            return
        }
        val token = HoverInteraction.Enter()
        interactionSource.emit(token)
        pendingSession = token
    }

    suspend fun stopSession() {
        val token = pendingSession ?: return
        interactionSource.emit(HoverInteraction.Exit(token))
        pendingSession = null
    }

    fun cancelSession() {
        val token = pendingSession ?: return
        interactionSource.emit(HoverInteraction.Exit(token))
        pendingSession = null
    }

    override fun onCancelPointerInput() {
        cancelSession()
    }
}
