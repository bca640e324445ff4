/*
 * What LoadSuspendLambda animates with. CircularLineGoalDefinition is an animated value (an
 * Animatable): its converter to animation vectors, the state an animation runs on (internalState),
 * the target it runs to and whether it runs; endAnimation stops it where it stands, its velocity
 * zero. AnimationStateData is such a state: the value, its velocity vector and the times of its
 * last frame and of its end. An ItemFilter (ContentSwitchParts.kt) is the animation to its target
 * value. AnimationRunner.animate runs one in the form Java calls a suspend function: on the next frame the state takes the target
 * value with a zero velocity and the frame block (AnimationFrameLambda: it copies the state into
 * the animated value) is told; no curve is stepped through, as the app's transitions arrive at
 * once. run does the same from a value of its own and tells the block each frame's value and
 * velocity (ComposeCoroutineContinuation is its frame). EndReason tells why an animation stopped,
 * TaggedPair pairs the end state with it, and VectorCopies copies a vector. animateValue runs a
 * float from one value to another with a spec that way, telling the block its value and velocity.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class AnimationStateData(
    @JvmField val typeConverter: ResolveKey,
    value: Any?,
    @JvmField var velocityVector: MediaItemHolder,
    @JvmField var lastFrameTimeNanos: Long,
    @JvmField var finishedTimeNanos: Long,
    @JvmField var isRunning: Boolean,
) {
    @JvmField val valueState: MutableState<Any?> = mutableState(value)
}

class CircularLineGoalDefinition(@JvmField val typeConverter: ResolveKey, initialValue: Any?) {
    @JvmField val internalState = AnimationStateData(
        typeConverter, initialValue, typeConverter.factory.invoke(initialValue) as MediaItemHolder, Long.MIN_VALUE, Long.MIN_VALUE, false,
    )
    @JvmField val targetValueState: MutableState<Any?> = mutableState(initialValue)
    @JvmField val runningState: MutableState<Boolean> = mutableState(false)

    fun endAnimation() {
        internalState.velocityVector.prepare()
        internalState.lastFrameTimeNanos = Long.MIN_VALUE
        runningState.value = false
    }
}

enum class EndReason { BoundReached, Finished }

class TaggedPair(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int)

object VectorCopies {
    @JvmStatic
    fun copy(vector: MediaItemHolder): MediaItemHolder = when (vector) {
        is FloatVector1 -> FloatVector1(vector.v1)
        is FloatVector2 -> FloatVector2(vector.v1, vector.v2)
        is FloatVector3 -> FloatVector3(vector.v1, vector.v2, vector.v3)
        is FloatVector4 -> FloatVector4(vector.v1, vector.v2, vector.v3, vector.v4)
        else -> vector
    }
}

class AnimationFrameLambda(
    private val target: CircularLineGoalDefinition,
    private val state: AnimationStateData,
    private val bound: BooleanState,
    private val kind: Int,
) : ValueCallback {
    override fun invoke(frame: Any?): Any? {
        target.internalState.valueState.value = state.valueState.value
        target.internalState.velocityVector = VectorCopies.copy(state.velocityVector)
        target.internalState.lastFrameTimeNanos = state.lastFrameTimeNanos
        return UnitValue.INSTANCE
    }
}

object AnimationRunner {
    @JvmStatic
    fun animate(state: AnimationStateData, animation: ItemFilter, startTimeNanos: Long, block: ValueCallback, continuation: Continuation<Any?>): Any? =
        (suspend { runToTarget(state, animation, block) }).startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    suspend fun run(
        converter: ResolveKey,
        initialValue: Any?,
        targetValue: Any?,
        initialVelocity: Any?,
        animation: ItemFilter?,
        block: (Any?, Any?) -> Unit,
        state: AnimationStateData?,
    ) {
        val running = state ?: AnimationStateData(
            converter, initialValue, converter.factory.invoke(initialVelocity ?: initialValue) as MediaItemHolder, Long.MIN_VALUE, Long.MIN_VALUE, true,
        )
        runToTarget(running, animation ?: ItemFilter(targetValue), ValueCallback {
            block(running.valueState.value, converter.fromVector.invoke(running.velocityVector))
            UnitValue.INSTANCE
        })
    }

    private suspend fun runToTarget(state: AnimationStateData, animation: ItemFilter, block: ValueCallback) {
        state.isRunning = true
        withFrameNanos { frameTime ->
            state.valueState.value = animation.targetValue
            state.velocityVector.prepare()
            state.lastFrameTimeNanos = frameTime
            state.finishedTimeNanos = frameTime
            state.isRunning = false
            block.invoke(state)
        }
    }
}

suspend fun animateValue(initialValue: Float, targetValue: Float, initialVelocity: Float, animationSpec: Any?, block: (Float, Float) -> Unit) =
    AnimationRunner.run(LayoutModifiers.FLOAT_CONVERTER, initialValue, targetValue, initialVelocity, null,
        { value, velocity -> block(value as Float, velocity as Float) }, null)
