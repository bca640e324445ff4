/*
 * Runs one of eleven suspend routines chosen by the variant byte, so a single function object can
 * serve as many different coroutine bodies. The constructor fixes the two captured values and the
 * variant. invoke casts those values to the types its branch expects, and branches 3 and 6 also
 * casts the receiver. The branches share no state with each other; each touches only the objects it
 * was handed, often under their own locks.
 */
package unnamed

import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Suspend blocks selected by [variant]; [firstArg] and [secondArg] hold the values each block works on.
 * Blocks 3 and 6 also use the receiver passed to [invoke].
 */
class CoroutineStateMachine(
    private val firstArg: Any?,
    private val secondArg: Any?,
    completion: Any?,
    private val variant: Byte,
) : suspend (Any?) -> Unit {

    /**
     * Leaves firstArg null, which suits branches that treat it as an optional Job or never read
     * it.
     */
    constructor(secondArg: Any?, completion: Any?, variant: Byte) : this(null, secondArg, completion, variant)

    override suspend fun invoke(receiver: Any?) {
        when (variant.toInt()) {
            0 -> {
                // Wait for the next frame before collecting
                withFrameMillis { }
                // A null updates source ends the block without collecting; otherwise this suspends
                // until the flow completes.
                val updates = (firstArg as StateSource).updates() ?: return
                updates.collect(StateCollector(secondArg as StateListener, 0))
            }
            2 -> {
                (firstArg as Job?)?.cancelAndJoin()
                val blink = secondArg as JobSlot
                try {
                    blink.visibility.floatValue = 1.0f
                    if (!blink.enabled) {
                        // When blinking is disabled, visibility stays at 1 until the coroutine is
                        // cancelled.
                        awaitCancellation()
                    }
                    while (true) {
                        delay(500L)
                        blink.visibility.floatValue = 0.0f
                        delay(500L)
                        blink.visibility.floatValue = 1.0f
                    }
                } finally {
                    // Runs on cancellation too, so visibility always ends at 0.
                    blink.visibility.floatValue = 0.0f
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = receiver as FlowCollector<Boolean>
                collector.emit(false)
                // Emits false, then true six seconds later; cancellation during the delay means
                // only false is emitted.
                delay(6000L)
                collector.emit(true)
            }
            4 -> {
                val manager = secondArg as SessionManager
                manager.runUpdate(SessionManagerTask(manager, null, 2))
                // Iterates over a copy, so sessions added or removed meanwhile do not affect this
                // pass, which is bracketed by the runUpdate calls with 2 and 3.
                for (session in manager.sessions.toList()) {
                    val skip = synchronized(session.lock) {
                        // Sessions that are closed or lack input or output are skipped; the others
                        // have their pending job cancelled and cleared under the session lock
                        // before the new task is queued.
                        if (session.closed || session.input == null || session.output == null) {
                            true
                        } else {
                            session.pendingJob?.cancel()
                            session.pendingJob = null
                            false
                        }
                    }
                    if (!skip) {
                        session.execute(SessionTask(session, null, 1))
                    }
                }
                manager.runUpdate(SessionManagerTask(manager, null, 3))
            }
            6 -> {
                val scope = receiver as CoroutineScope
                val animator = secondArg as EventAnimator
                try {
                    while (scope.coroutineContext.isActive) {
                        // receive suspends until an event arrives; both pixel sizes are recomputed
                        // from the current density for each event.
                        val event = animator.events.receive()
                        val large = animator.density.toPx(6.0f)
                        val small = animator.density.toPx(1.0f)
                        animator.animateTo(animator.target, event, large, small)
                    }
                } finally {
                    // Cleared on every exit, including cancellation while waiting for an event.
                    animator.currentTask = null
                }
            }
            // Waits for the first job, then the second; a null job is skipped.
            // Waits for the first job, then the second; a null job is skipped.
            7 -> {
                (firstArg as Job?)?.join()
                (secondArg as Job?)?.join()
            }
            9 -> {
                val manager = firstArg as DeviceViewModel
                val deviceId = secondArg as String
                val stored = manager.services.shelves.getStatus()
                // Writes back only when an entry with this id exists, so a missing id costs a
                // single read.
                if (stored.any { it.id == deviceId }) {
                    manager.services.shelves.removeEntry(deviceId)
                }
            }
            10 -> {
                val manager = firstArg as DeviceViewModel
                val device = secondArg as Shelf
                try {
                    manager.services.shelves.removeEntry(device.id)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // The error is reported with the device name, and the block stops before any
                    // state changes.
                    manager.reportError(e, device.name)
                    return
                }
                // The shelf folder's read grant is given back on the I/O scope, and this device's
                // own shelf is shown with the shelves read again.
                BuildersKt.launch(manager.services.ioScope, null, null, UriPermissionAction(manager, device.path, null, 0.toByte()), 3)
                manager.refresh("raikiri.device")
            }
        }
    }
}
