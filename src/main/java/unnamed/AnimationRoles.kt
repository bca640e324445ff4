/*
 * What LibraryStore's animation roles work with. AnimVector is the animation vector
 * (AnimationVector): newInstance makes an empty one of the same size and update writes one value.
 * A SpecList gives the one-float animation (FloatAnimationSpec) of each vector component, and LibraryStore runs
 * them together as a VectorAnimation; a float animation's end velocity is its velocity at the end
 * of its duration. The decay role flings: DecaySpec holds the fling curve for a screen density
 * (DecayInput) and the platform's scroll friction, FlingCurve tells how far and how long a fling at
 * a velocity goes, and SplineTable samples the platform's fling spline: the share of the distance
 * covered and the velocity coefficient at a fraction of the fling's duration.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

typealias AnimVector = AnimationVector

fun AnimationVector.newInstance(): AnimationVector = newEmpty()

fun AnimationVector.update(value: Float, index: Int) = set(value, index)

fun FloatAnimationSpec.durationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long =
    d(initialValue, targetValue, initialVelocity)

fun FloatAnimationSpec.valueAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
    b(playTimeNanos, initialValue, targetValue, initialVelocity)

fun FloatAnimationSpec.velocityAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
    c(playTimeNanos, initialValue, targetValue, initialVelocity)

fun FloatAnimationSpec.endVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
    c(d(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity)

fun interface SpecList {
    fun get(index: Int): FloatAnimationSpec
}

interface VectorAnimation {
    fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long

    fun valueAt(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector

    fun velocityAt(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector

    fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
}

/** The screen density (pixels per dp) a fling is measured in. */
fun interface DecayInput {
    fun density(): Float
}

class DecaySpec(@JvmField val input: DecayInput, @JvmField val kind: Byte) {
    @JvmField
    val curve: Any = FlingCurve(SCROLL_FRICTION, input.density())

    companion object {
        /** The platform's scroll friction (ViewConfiguration.getScrollFriction). */
        const val SCROLL_FRICTION = 0.015f
    }
}

class FlingCurve(private val friction: Float, density: Float) {
    class Fling(@JvmField val initialVelocity: Float, @JvmField val distance: Float, @JvmField val duration: Long)

    // Gravity (m/s^2) times inches per meter times pixels per inch times the physical coefficient.
    private val physicalCoefficient = 9.80665f * 39.37f * density * 160f * 0.84f

    private fun deceleration(velocity: Float): Double =
        ln(INFLECTION * abs(velocity) / (friction * physicalCoefficient)).toDouble()

    fun fling(velocity: Float): Fling {
        val l = deceleration(velocity)
        val decelMinusOne = DECELERATION_RATE - 1.0
        val distance = friction * physicalCoefficient * exp(DECELERATION_RATE / decelMinusOne * l)
        val duration = (1000.0 * exp(l / decelMinusOne)).toLong()
        return Fling(velocity, distance.toFloat(), duration)
    }

    companion object {
        private const val INFLECTION = 0.35f
        private val DECELERATION_RATE = ln(0.78) / ln(0.9)
    }
}

object SplineTable {
    class Sample(@JvmField val distance: Float, @JvmField val velocity: Float)

    private const val SAMPLES = 100
    private const val START_TENSION = 0.5f
    private const val P1 = 0.175f
    private const val P2 = 0.35f
    private val positions = FloatArray(SAMPLES + 1)

    init {
        var xMin = 0f
        for (i in 0 until SAMPLES) {
            val alpha = i.toFloat() / SAMPLES
            var xMax = 1f
            var x: Float
            var coef: Float
            while (true) {
                x = xMin + (xMax - xMin) / 2f
                coef = 3f * x * (1f - x)
                val tx = coef * ((1f - x) * P1 + x * P2) + x * x * x
                if (abs(tx - alpha) < 1e-5f) break
                if (tx > alpha) xMax = x else xMin = x
            }
            positions[i] = coef * ((1f - x) * START_TENSION + x) + x * x * x
        }
        positions[SAMPLES] = 1f
    }

    /** The spline at time, a fraction (0 to 1) of the fling's duration. */
    @JvmStatic
    fun at(time: Float): Sample {
        val index = (SAMPLES * time).toInt()
        if (index < 0 || index >= SAMPLES) return Sample(1f, 0f)
        val tInf = index.toFloat() / SAMPLES
        val tSup = (index + 1).toFloat() / SAMPLES
        val velocity = (positions[index + 1] - positions[index]) / (tSup - tInf)
        return Sample(positions[index] + (time - tInf) * velocity, velocity)
    }
}
