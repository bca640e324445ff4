/*
 * What ReaderTask's kinds 0 to 5 work on. Kind 0 starts a ScheduledTask's job when it is ready: an
 * ActionJob (kind 25) over its storage and primary handler goes to its runner's Scheduler under a
 * TaskKey, and the TaskHandle made for it is published; nothing is left to dispose of then
 * (EffectResult). Kinds 1 and 5 take an AnimationFrame (the value, velocity, running state and
 * cancel of an animation as a frame of it runs) into a scroll or a DeltaConsumer until a
 * StopCondition holds. Kind 2 steps a TransitionClock's AnimationEntries (each a FrameAnimation run
 * from its own start offset). Kind 3 sums the extents of a MeasuredLine's items (PackedSizeList,
 * each size packed as width and height) along a LineLayout's orientation. Kind 4 gives a
 * LayoutStateHolder an item scope over its SlotState and LayoutScheduler.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext

abstract class ScheduledTask(
    @JvmField val storage: FileStorage,
    @JvmField val primaryHandler: StateHandler,
    @JvmField val secondaryHandler: StateHandler,
) {
    @JvmField
    var activeTask: TaskHandle? = null

    abstract fun isReady(): Boolean
}

interface TaskKey

interface Scheduler {
    fun schedule(context: CoroutineContext, key: TaskKey, action: ActionJob, handler: StateHandler)

    fun cancel(handle: TaskHandle)
}

class EffectResult(private val kind: Byte) : DisposableEffectResult {
    override fun dispose() {
    }
}

abstract class FrameAnimation(@JvmField val converter: ResolveKey, @JvmField val targetValue: Any?) {
    abstract fun valueAt(playTimeMillis: Long): Any?

    abstract fun isFinishedAt(playTimeMillis: Long): Boolean
}

class AnimationFrame(
    @JvmField val animation: FrameAnimation,
    @JvmField val valueState: State<Any?>,
    @JvmField val velocityVector: Any?,
    @JvmField val runningState: MutableState<Boolean>,
    @JvmField val onCancel: Function0<*>,
)

class TransitionClock(@JvmField val entries: NodeStack, @JvmField val runningState: MutableState<Boolean>) {
    @JvmField
    var startTime: Long = Long.MIN_VALUE
}

class AnimationEntry(
    @JvmField val owner: TransitionClock,
    @JvmField val animation: FrameAnimation,
    @JvmField val valueState: MutableState<Any?>,
) {
    @JvmField
    var needsRestart = false

    @JvmField
    var finished = false

    @JvmField
    var startOffset = 0L
}

interface PackedSizeList {
    fun count(): Int

    fun get(index: Int): Long
}

class MeasuredLine(@JvmField val sizes: PackedSizeList?)

class LineLayout(@JvmField val orientation: Orientation)

interface SlotState

interface LayoutScheduler

class LayoutStateHolder {
    @JvmField
    var itemScope: ItemScope? = null
}

interface DeltaConsumer {
    fun consume(scope: TimeoutScope, delta: Float): Float
}

interface StopCondition : (Float) -> Boolean
