/*
 * Produces a float from __scale. A scale with magnitude at most 1 is returned as is. A larger one
 * goes into a holder and is driven through SnapshotRunner with a FlingStep step, and the
 * holder's value is returned when the run ends. The holder and state are saved in fields before
 * the run so a resumed invocation can read them. A CancellationException in either phase is
 * answered with the state's raw value decoded to a float.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.abs

class FloatScaleTask(
    @JvmField val __scale: Float,
    @JvmField val _transformer: FlingRunner,
    @JvmField val _owner: ScrollScope,
    completion: Resumable?
) : SuspendLambda(2, completion), BinaryFunction {

    @JvmField
    var __scaleHolder: FloatValue? = null
    @JvmField
    var __deferred: AnimationSnapshot? = null

    @JvmField
    var __started = false

    override fun invokeSuspend(result: Any?): Any? {
        val holder: FloatValue
        val state: AnimationSnapshot
        if (!__started) {
            ResultChecks.throwOnFailure(result)
            // For example, 0.5 or -1 comes back unchanged, while 1.5 or -2 takes the animated
            // path.
            if (abs(__scale) > 1f) {
                holder = FloatValue().also { it.value = __scale }
                val future = FloatValue()
                state = SnapshotFactory.create(__scale, 28)
                try {
                    val step = FlingStep(future, _owner, holder)
                    __scaleHolder = holder
                    __deferred = state
                    __started = true
                    if (SnapshotRunner.run(state, _transformer, step, this) === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                    return holder.value
                } catch (e: CancellationException) {
                }
            } else return __scale
        } else {
            // Both fields are set before __started becomes true, so they are non-null on every
            // resume.
            state = __deferred!!
            holder = __scaleHolder!!
            try {
                ResultChecks.throwOnFailure(result)
                return holder.value
            } catch (e: CancellationException) {
            }
        }
        // on cancellation keep the value reached so far
        holder.value = (state.converter.fromVector.invoke(state.velocity) as Number).toFloat()
        return holder.value
    }

    override fun create(completion: Resumable?, value: Any?): Resumable =
        FloatScaleTask(__scale, _transformer, _owner, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope
        return (create(p2 as Resumable?, scope) as FloatScaleTask).invokeSuspend(UnitValue.INSTANCE)
    }
}
