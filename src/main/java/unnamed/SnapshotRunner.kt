/*
 * A fling of the reader's page, run frame by frame. SnapshotFactory.createSnapshot makes the
 * animation's state (an AnimationSnapshot: the value, kept as snapshot state, and the velocity as
 * the animation vector the converter makes of it). SnapshotRunner.encode runs the decay of a
 * FlingRunner (ViewOwner) on that state: each frame the value and velocity follow the fling curve
 * of the decay's DecaySpec, the block sees the frame as a Measured (position, velocity, active,
 * onFinished), and the run ends when every component has spent its fling's duration or the block
 * ends it. The runner's isRunning is true while the run lasts. Frames come from the coroutine's
 * frame clock, or every 16 ms when its context has none.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The fling runner that dimensionCoroutine hands to SnapshotRunner. */
typealias ViewOwner = FlingRunner

object SnapshotFactory {
    @JvmStatic
    fun createSnapshot(converter: ResolveKey, initialValue: Any?, initialVelocity: Any?): AnimationSnapshot =
        AnimationSnapshot(converter, initialValue, converter.factory.invoke(initialVelocity) as AnimationVector)

    /** A float's fling from 0 at initialVelocity (FloatScaleTask); mask names the defaults taken. */
    @JvmStatic
    fun create(initialVelocity: Float, mask: Int): AnimationSnapshot = createSnapshot(FLOAT_VECTOR, 0.0f, initialVelocity)

    /** A float as a one-value animation vector and back. */
    private val FLOAT_VECTOR = ResolveKey(
        ValueCallback { value -> AnimationVector(1).also { it.set((value as Number).toFloat(), 0) } },
        ValueCallback { vector -> (vector as AnimationVector).get(0) },
    )
}

class AnimationSnapshot(
    @JvmField val converter: ResolveKey,
    initialValue: Any?,
    @JvmField var velocity: AnimationVector,
) {
    @JvmField
    val value = mutableStateOf(initialValue)

    @JvmField
    val running = mutableStateOf(false)
}

object SnapshotRunner {
    /** encode for a caller that passes its continuation: the end, or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun run(snapshot: AnimationSnapshot, runner: FlingRunner, block: ValueCallback, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { encode(snapshot, runner, block) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun encode(snapshot: AnimationSnapshot, runner: FlingRunner, block: ValueCallback) {
        val decay = runner.decay.target as LibraryStore
        val curve = (decay.first as DecaySpec).curve as FlingCurve
        val initialValue = snapshot.converter.factory.invoke(snapshot.value.value) as AnimationVector
        val initialVelocity = snapshot.velocity
        val size = initialValue.size()
        val flings = Array(size) { curve.fling(initialVelocity.get(it)) }
        val durationNanos = (flings.maxOfOrNull { it.duration } ?: 0L) * 1_000_000L
        val clock = coroutineContext[MonotonicFrameClock]
        val frame = Measured(snapshot.value, snapshot.running) { snapshot.running.value = false }
        runner.isRunning = true
        snapshot.running.value = true
        try {
            var startNanos = -1L
            while (snapshot.running.value) {
                val frameNanos = if (clock != null) {
                    clock.withFrameNanos { it }
                } else {
                    delay(16L)
                    System.nanoTime()
                }
                if (startNanos < 0L) startNanos = frameNanos
                val playTimeNanos = frameNanos - startNanos
                val playTimeMillis = playTimeNanos / 1_000_000L
                val value = initialValue.newEmpty()
                for (i in 0 until size) {
                    val fling = flings[i]
                    val time = if (fling.duration > 0L) playTimeMillis.toFloat() / fling.duration else 1.0f
                    value.set(initialValue.get(i) + Math.signum(fling.initialVelocity) * fling.distance * SplineTable.at(time).distance, i)
                }
                val velocity = decay.computeVelocity(playTimeNanos, initialValue, initialVelocity)
                snapshot.velocity = AnimationVector(size).also { copy -> for (i in 0 until size) copy.set(velocity.get(i), i) }
                snapshot.value.value = snapshot.converter.fromVector.invoke(value)
                if (playTimeNanos >= durationNanos) snapshot.running.value = false
                frame.velocity = snapshot.converter.fromVector.invoke(snapshot.velocity)
                block.invoke(frame)
            }
        } finally {
            snapshot.running.value = false
            runner.isRunning = false
        }
    }
}
