/*
 * The scrolling logic of a scrollable node: target is the scrollable state the deltas go to, axis
 * the orientation it scrolls along (only that component of an offset or velocity counts), reverse
 * whether deltas go the other way, and flingRunner the fling it runs when a drag ends. axisValue,
 * applyDirection (also adjust) and toOffset turn offsets into deltas along the axis and back; fling
 * runs a fling of a velocity as one scroll of the target and gives the velocity left over
 * (isFlinging while it runs). While a scroll runs, k is the scope it runs in and l the nested
 * scroll scope its blocks scroll (ResumableTask kinds 22 and 23).
 */
package unnamed

class ScrollController(
    @JvmField val target: PlaybackSource,
    @JvmField val axis: Orientation,
    @JvmField val reverse: Boolean,
    @JvmField val flingRunner: FlingRunner,
) {
    @JvmField
    var isFlinging = false

    @JvmField
    var k: ScrollScope? = null

    @JvmField
    var l: ScrollReceiver? = null

    fun axisValue(packed: Long): Float = if (axis == Orientation.horizontal) PackedVector.xOf(packed) else PackedVector.yOf(packed)

    fun applyDirection(value: Float): Float = if (reverse) -value else value

    fun adjust(value: Float): Float = applyDirection(value)

    fun toOffset(value: Float): Long =
        if (axis == Orientation.horizontal) PackedVector.copyWith(0L, value, 0.0f, 2) else PackedVector.copyWith(0L, 0.0f, value, 1)

    suspend fun fling(velocity: Long): PackedVelocity {
        val holder = VectorHolder(velocity)
        isFlinging = true
        try {
            target.scroll(MutatePriority.Default) { scope ->
                ScrollFlingContinuation().runFling(this, holder, velocity, scope as ScrollScope)
            }
        } finally {
            isFlinging = false
        }
        return PackedVelocity(holder.value)
    }
}

/** What a scroll of a scrollable state moves: scrollBy moves it by pixels and gives what it took. */
fun interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}

/** A scroll scope through the scrolling logic: deltas go the logic's direction both ways. */
class ScrollScopeAdapter(private val controller: ScrollController, private val scope: ScrollScope) : ScrollScope {
    override fun scrollBy(pixels: Float): Float =
        controller.applyDirection(scope.scrollBy(controller.applyDirection(pixels)))
}

/**
 * One frame of a fling on a scroll scope (FloatScaleTask): it scrolls by the distance the fling
 * moved since the last frame, keeps the fling's velocity as the velocity left, and ends the fling
 * early when the scope takes less than that distance.
 */
class FlingStep(
    private val lastValue: FloatValue,
    private val scope: ScrollScope,
    private val velocityLeft: FloatValue,
) : ValueCallback {
    override fun invoke(frame: Any?): Any? {
        frame as Measured
        val value = frame.position.value as Float
        val delta = value - lastValue.value
        val consumed = scope.scrollBy(delta)
        lastValue.value = value
        velocityLeft.value = frame.velocity as Float
        if (Math.abs(delta - consumed) > 0.5f) {
            frame.onFinished.invoke()
        }
        return Unit
    }
}

/** A velocity (or offset) packed in a long, as a fling keeps and updates it. */
class VectorHolder(@JvmField var value: Long)

/**
 * Two floats packed in a long, x in the high 32 bits: xOf and yOf read them, copyWith gives packed
 * with x and y replaced, except where mask keeps packed's own (1 its x, 2 its y).
 */
object PackedVector {
    @JvmStatic
    fun xOf(packed: Long): Float = FloatMath.x(packed)

    @JvmStatic
    fun yOf(packed: Long): Float = FloatMath.y(packed)

    @JvmStatic
    fun copyWith(packed: Long, x: Float, y: Float, mask: Int): Long =
        FloatMath.pack(if (mask and 1 != 0) xOf(packed) else x, if (mask and 2 != 0) yOf(packed) else y)
}
