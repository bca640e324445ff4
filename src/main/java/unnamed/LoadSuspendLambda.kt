/*
 * Runs one animation from the goal definition's current value and velocity toward closestPoint's
 * target value, then ends the animation and returns the final state with the reason it stopped.
 * invoke makes a new instance for each call. invokeSuspend uses started as its only resume marker
 * and keeps the copied state and the bound flag in fields across the single suspension in
 * AnimationRunner.animate. endAnimation runs both on normal completion and on cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class LoadSuspendLambda(
    @JvmField val goalDefinition: CircularLineGoalDefinition,
    @JvmField val initialVelocity: Any?,
    @JvmField val closestPoint: ItemFilter,
    @JvmField val startTimeNanos: Long,
    completion: ContinuationHandle?
) : SuspendLambda(1, completion), ValueCallback {

    /**
     * animationState and clampFlag are assigned before animate is called, because the resume path
     * reads them back and a lateinit field throws if it is read while unset.
     */
    lateinit var animationState: AnimationStateData

    lateinit var clampFlag: BooleanState

    /**
     * Set to true just before animate, so the next invokeSuspend call takes the resume path.
     */
    @JvmField
    var started: Boolean = false

    override fun invoke(p1: Any?): Any? {
        val continuation = p1 as ContinuationHandle
        val closestPoint = this.closestPoint
        val startTimeNanos = this.startTimeNanos
        return LoadSuspendLambda(goalDefinition, initialVelocity, closestPoint, startTimeNanos, continuation)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val animation = this.closestPoint
        val started = this.started
        val target = this.goalDefinition
        lateinit var flag: BooleanState
        lateinit var state: AnimationStateData
        if (started) {
            if (!started) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            flag = this.clampFlag
            state = this.animationState
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: CancellationException) {
                target.endAnimation()
                throw e
            }
        } else {
            ResultChecks.throwOnFailure(result)
            // The initial velocity is converted to a vector and stored, and the target value and
            // running flag are set, all before the copy below, so the copy starts from that
            // velocity.
            val outcome = try {
                target.internalState.velocityVector =
                    target.typeConverter.factory.invoke(initialVelocity) as MediaItemHolder
                val targetValue = animation.targetValue
                target.targetValueState.value = targetValue
                target.runningState.value = true
                val current = target.internalState
                val value = current.valueState.value
                val velocity = VectorCopies.copy(current.velocityVector)
                val lastFrameTimeNanos = current.lastFrameTimeNanos
                val isRunning = current.isRunning
                // Runs on a copy of the current state so the animation starts from the current value and velocity.
                state = AnimationStateData(current.typeConverter, value, velocity, lastFrameTimeNanos, Long.MIN_VALUE, isRunning)
                flag = BooleanState()
                val startTimeNanos = this.startTimeNanos
                val frameLambda = AnimationFrameLambda(target, state, flag, 0)
                this.animationState = state
                this.clampFlag = flag
                this.started = true
                AnimationRunner.animate(state, animation, startTimeNanos, frameLambda, this)
            } catch (e: CancellationException) {
                target.endAnimation()
                throw e
            }
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        try {
            // flag.value true selects BoundReached and false selects Finished. flag is shared with
            // the frame callback passed to animate.
            val reason = if (flag.value) EndReason.BoundReached else EndReason.Finished
            target.endAnimation()
            return TaggedPair(state, reason, 8)
        } catch (e: CancellationException) {
            target.endAnimation()
            throw e
        }
    }
}
