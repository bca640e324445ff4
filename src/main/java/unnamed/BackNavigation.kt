/*
 * The back navigation that LibraryStore's back-dispatch role drives. A HandlerRegistry keeps the
 * registered back callbacks (the one added last first), the input targets attached to it with
 * their priority, and the gesture in progress: its state (0 idle, -1 started), the callback that
 * took it and the target that began it. events publishes what happens (BackStarted with the
 * gesture's first BackEvent) to its collectors; refresh recomputes whether any callback is enabled.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** What owns a back dispatcher (an activity or a window). */
interface BackHost

/** An input that can start a back gesture. */
interface BackTarget

/** An input attached with a priority (0 default, 1 overlay). */
interface PriorityTarget : BackTarget

/** One step of a back gesture. */
class BackEvent

class BackStarted(@JvmField val event: BackEvent)

abstract class BackCallback(enabled: Boolean) {
    @JvmField
    var enabled: Boolean = enabled

    /** The dispatcher it is registered with, null while it is not. */
    @JvmField
    var owner: Any? = null

    /** Told that a back gesture it handles has started. */
    open fun onStarted(event: BackEvent) {}
}

class BackEvents {
    @JvmField
    val flow = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    fun publish(source: Any?, event: Any) {
        flow.tryEmit(event)
    }
}

class HandlerRegistry {
    @JvmField
    var state: Int = 0

    @JvmField
    var active: BackCallback? = null

    @JvmField
    var initiator: BackTarget? = null

    @JvmField
    val events = BackEvents()

    @JvmField
    val callbacks = ArrayDeque<BackCallback>()

    @JvmField
    val targets = LinkedHashMap<BackTarget, Int>()

    @JvmField
    val hasEnabledCallbacks = MutableStateFlow(false)

    /** The enabled callback that takes a gesture, the one registered last. */
    fun topCallback(priority: Int): BackCallback? = callbacks.firstOrNull { it.enabled }

    fun attach(owner: Any, target: BackTarget, priority: Int) {
        targets[target] = priority
    }

    fun refresh() {
        hasEnabledCallbacks.value = callbacks.any { it.enabled }
    }
}
