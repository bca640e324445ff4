/*
 * What CoroutineStateMachine's kinds 0, 4 and 6 and coroutineTaskCase0 work on. A StateCollector
 * hands each update, a lifecycle event, to its StateListener. A SessionManager keeps the input
 * sessions of a text input service: runUpdate runs a step of it (SessionManagerTask kind 2 begins
 * an update of all sessions, 3 ends it), and each InputSession runs its tasks (SessionTask kind 1
 * hands its input to its output again) in its scope, the last one as pendingJob. An EventAnimator
 * sets its target to each event its events channel receives (the stand-in renderer draws no
 * motion, so the two pixel thresholds it is given go unused); currentTask is the job doing so. An
 * InteractionLock is held from acquire to release, by one holder at a time, while its GuardState
 * tells that input is locked out (withGuard runs a block and clears it).
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class StateCollector(private val listener: StateListener, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        listener.accept(null, value as LifecycleEvent)
    }
}

class SessionManager {
    @JvmField
    val sessions = ArrayList<InputSession>()

    @JvmField
    var updating = false

    suspend fun runUpdate(task: suspend () -> Unit) = task()
}

class SessionManagerTask(private val manager: SessionManager, completion: Any?, private val kind: Byte) : suspend () -> Unit {
    override suspend fun invoke() {
        manager.updating = kind.toInt() == 2
    }
}

class InputSession(private val scope: CoroutineScope) {
    @JvmField
    val lock = Any()

    @JvmField
    var closed = false

    @JvmField
    var input: Any? = null

    @JvmField
    var output: ((Any?) -> Any?)? = null

    @JvmField
    var pendingJob: Job? = null

    fun execute(task: suspend () -> Unit) {
        val job = scope.launch { task() }
        synchronized(lock) { pendingJob = job }
    }
}

class SessionTask(private val session: InputSession, completion: Any?, private val kind: Byte) : suspend () -> Unit {
    override suspend fun invoke() {
        val (input, output) = synchronized(session.lock) { session.input to session.output }
        output?.invoke(input)
    }
}

class EventAnimator(@JvmField val density: Density2, @JvmField val target: MutableState<Any?>) {
    @JvmField
    val events = Channel<Any?>(Channel.UNLIMITED)

    @JvmField
    var currentTask: Job? = null

    suspend fun animateTo(target: MutableState<Any?>, event: Any?, large: Float, small: Float) {
        target.value = event
    }
}

class GuardState {
    @JvmField
    var owner: Any? = null

    @JvmField
    var locked = false

    fun update(owner: Any?, locked: Boolean) {
        this.owner = owner
        this.locked = locked
    }
}

suspend fun withGuard(guard: GuardState, block: suspend () -> Unit) {
    try {
        block()
    } finally {
        guard.update(null, false)
    }
}

class InteractionLock {
    private val mutex = Mutex()

    @Volatile
    private var held = false

    suspend fun acquire(priority: DragPriority) {
        mutex.lock()
        held = true
    }

    fun isHeld(): Boolean = held

    fun release() {
        if (held) {
            held = false
            mutex.unlock()
        }
    }
}
