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
            1 -> {
                val holder = firstArg as RegistrationHolder
                val key = secondArg as RegistrationKey
                val registry = holder.registry
                synchronized(registry.lock) {
                    val removed = registry.entriesByKey.remove(key)
                    // For example, order [a, b, c, d] with removed [c, a] becomes [c, a, b, d]; a
                    // missing or empty removal leaves order unchanged.
                    if (removed != null && !removed.isEmpty()) {
                        // Removed entries move to the front of the order
                        registry.order = removed.toList() + registry.order.filter { !removed.contains(it) }
                    }
                }
                val tracker = holder.tracker
                synchronized(tracker.lock) {
                    tracker.entriesByKey.remove(key)
                }
                // refresh is called only after the tracker lock is released.
                tracker.refresh()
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
            5 -> {
                val owner = firstArg as MapLoader
                val loader = owner.loader
                val map = try {
                    val key = loader.keySource.current() ?: return
                    loader.resolver.resolve(key, secondArg as List<*>)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    return
                }
                // Writing only on change avoids redundant state updates.
                if (map != owner.state.value) {
                    owner.state.value = map
                }
            }
            // Waits for the first job, then the second; a null job is skipped.
            7 -> {
                (firstArg as Job?)?.join()
                (secondArg as Job?)?.join()
            }
            8 -> {
                val loader = secondArg as ShelfStateHolder
                try {
                    try {
                        // Any failure in prepare other than cancellation is ignored, and loading
                        // proceeds.
                        loader.source.prepare()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                    }
                    loader.result.value = loader.load()
                } finally {
                    // Reset even when load throws, so loading never stays true after this block.
                    loader.loading.value = false
                }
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
            else -> {
                (firstArg as Job).join()
                (secondArg as FollowUpTask).run()
            }
        }
    }
}
