/*
 * Runs one of several suspend routines chosen by the variant byte, so a single function object can
 * serve as many different coroutine bodies. The constructor fixes the two captured values and the
 * variant. invoke casts those values to the types its branch expects, and branch 3 also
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
 * Block 3 also uses the receiver passed to [invoke].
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
