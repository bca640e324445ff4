/*
 * Follows one pointer gesture from the first press until every pointer lifts, awaiting each event
 * in the Initial pass and then the Final pass. Each round counts the pressed changes. Two or more
 * drive a pinch, and the first later round with fewer ends it through owner.G(). A single pointer
 * pans through owner.k. When owner.p differs from the previous round, offsets and scale restart
 * from a fresh owner.t(). After the loop, ViewerUtilsKt.animateToPage receives the tracker and lock state only if the
 * gesture never had two pointers.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

/**
 * Pointer-input block: two or more pressed pointers zoom and pan through [owner],
 * a single pressed pointer pans along the allowed axes.
 */
internal class ScrollGestureSuspend(
    private val owner: BookLoader,
    private val scope: CoroutineScope
) : suspend (AwaitPointerEventScope) -> Unit {

    override suspend fun invoke(input: AwaitPointerEventScope) {
        val startItem = TapGestureDetector.a(input, false, PointerEventPass.Initial)
        val ts = owner.N
        // flag is true when owner.N exists and its b() is true. Otherwise it comes from owner.c0's
        // a(), and it is false when c0 is null.
        val flag = if (ts == null || !ts.isActive) {
            val c0 = owner.c0
            c0 != null && c0.a() as Boolean
        } else {
            true
        }
        owner.f0()
        var config = owner.t()
        val dragState = Pair(config, flag)
        var lastPage = owner.p
        var anchorOffset = startItem.c
        // Seeded with the first press so the velocity history starts at the gesture origin. Later
        // samples are added only while a locked single-pointer pan is applied.
        val velocityTracker = ProfileWrapper(20.toByte())
        (velocityTracker.f as BitmapLruCache).a(startItem.b, startItem.c)
        // Distance a pointer must travel before an axis is chosen, both for the first pan and for
        // a drag that follows a pinch.
        val slopThreshold = input.e().d()
        var lockedAxis: Orientation? = null
        var scaleFactor = 1.0
        var multiTouch = false
        var dragOffset = 0L
        var zooming = false
        var axisLocked = false
        var consumed = false
        var dragAxis: Orientation? = null
        var accumulated = 0L
        try {
            var event = input.a(PointerEventPass.Initial)
            while (true) {
                val changes = event.a
                val pressedCount = changes.count { it.d }
                var page = owner.p
                // lastPage is written only at the end of a round, so this detects an owner.p
                // change made between two events.
                if (page != lastPage) {
                    // The page changed under the gesture: restart from the current state.
                    config = owner.t()
                    val pressed = changes.firstOrNull { it.d }
                    if (pressed != null) {
                        anchorOffset = pressed.g
                    }
                    dragOffset = 0L
                    accumulated = 0L
                    scaleFactor = 1.0
                }
                if (pressedCount >= 2) {
                    // Zoom is entered once per pinch: owner.q is set, config is refreshed, and
                    // multiTouch latches for the rest of the gesture, which changes the
                    // single-pointer branch below and skips the final ViewerUtilsKt.animateToPage call.
                    if (!zooming) {
                        zooming = true
                        owner.q.value = true
                        config = owner.t()
                        accumulated = 0L
                        multiTouch = true
                        scaleFactor = 1.0
                    }
                    val current = PointerCentroid.k(event, true)
                    val previous = PointerCentroid.k(event, false)
                    // Ratios chain across events: spans going from 100 to 120 give 1.2, and a
                    // further 120 to 90 gives 0.9, for a total of 1.08. A zero span in either
                    // event leaves the factor unchanged instead of dividing by zero.
                    scaleFactor = (if (current == 0.0f || previous == 0.0f) 1.0f else current / previous) * scaleFactor
                    val centroid = PointerCentroid.j(event, true)
                    // A centroid equal to this constant counts as no movement for the event,
                    // instead of being subtracted from the previous centroid.
                    val centroidDelta = if (FloatMath.isEqual(centroid, 9205357640488583168L)) {
                        0L
                    } else {
                        FloatMath.minus(centroid, PointerCentroid.j(event, false))
                    }
                    accumulated = FloatMath.plus(accumulated, centroidDelta)
                    owner.k(scaleFactor, ViewerUtilsKt.unpackOffset(accumulated), config)
                    for (change in changes) {
                        change.a()
                    }
                } else if (zooming) {
                    zooming = false
                    config = owner.G()
                    page = owner.p
                    for (change in changes) {
                        change.a()
                    }
                    dragAxis = null
                    scaleFactor = 1.0
                    accumulated = 0L
                    dragOffset = 0L
                } else {
                    val continuousScroll = ReadingMode.continuousScroll
                    var axes: Set<Orientation> = emptySet()
                    val vertical = Orientation.vertical
                    val horizontal = Orientation.horizontal
                    // A pointer left after a pinch keeps panning. With config.b() true, its delta,
                    // filtered to the axes from owner.o(), is added to the running total.
                    // Otherwise dragOffset must first pass the slop and pick an axis before
                    // owner.k is called.
                    if (pressedCount == 1 && multiTouch) {
                        val change = changes.first { it.d }
                        if (config.b()) {
                            val delta = ListAndPointerHelpers.positionChange(change, false)
                            val mode = owner.o()?.c
                            if (mode != null) {
                                axes = if (mode == continuousScroll) {
                                    setOf(horizontal)
                                } else {
                                    setOf(*arrayOf(horizontal, vertical))
                                }
                            }
                            accumulated = FloatMath.plus(accumulated, ViewerUtilsKt.filterAxes(delta, axes))
                            owner.k(1.0, ViewerUtilsKt.unpackOffset(accumulated), config)
                        } else {
                            dragOffset = FloatMath.plus(dragOffset, ListAndPointerHelpers.positionChange(change, false))
                            // Axis choice compares magnitudes: an offset of (-30, 10) picks
                            // horizontal, and equal magnitudes such as (10, 10) pick vertical.
                            if (dragAxis == null && FloatMath.distance(dragOffset) > slopThreshold) {
                                val x = Float.fromBits((dragOffset shr 32).toInt())
                                val y = Float.fromBits((dragOffset and 0xffffffffL).toInt())
                                dragAxis = if (abs(x) > abs(y)) horizontal else vertical
                            }
                            if (dragAxis != null && owner.B().contains(dragAxis)) {
                                owner.k(1.0, ViewerUtilsKt.unpackOffset(ViewerUtilsKt.filterAxes(dragOffset, setOf(dragAxis))), config)
                            }
                        }
                        for (other in changes) {
                            other.a()
                        }
                    } else if (pressedCount == 1) {
                        val change = changes.first { it.d }
                        val position = change.c
                        val travel = FloatMath.minus(position, startItem.c)
                        // Lock the axis once the pointer has moved past the touch slop.
                        if (!axisLocked && FloatMath.distance(travel) > slopThreshold) {
                            val x = Float.fromBits((travel shr 32).toInt())
                            val y = Float.fromBits((travel and 0xffffffffL).toInt())
                            lockedAxis = if (abs(x) > abs(y)) horizontal else vertical
                            axisLocked = true
                        }
                        if (config.b()) {
                            val mode = owner.o()?.c
                            if (mode != null) {
                                axes = if (mode == continuousScroll) {
                                    setOf(horizontal)
                                } else {
                                    setOf(*arrayOf(horizontal, vertical))
                                }
                            }
                        } else {
                            axes = owner.B()
                        }
                        // The pan applies only after the slop lock and only when the locked axis
                        // is among the allowed axes. With config.b() false, movement is then
                        // limited to that single axis.
                        if (axisLocked && lockedAxis != null && axes.contains(lockedAxis)) {
                            val moved = FloatMath.minus(position, anchorOffset)
                            if (!config.b()) {
                                axes = setOf(lockedAxis)
                            }
                            // accumulated is replaced rather than added to. It is measured from
                            // anchorOffset, which is the first press or the pointer's position
                            // when the page last changed.
                            accumulated = ViewerUtilsKt.filterAxes(moved, axes)
                            (velocityTracker.f as BitmapLruCache).a(change.b, position)
                            owner.k(1.0, ViewerUtilsKt.unpackOffset(accumulated), config)
                            change.a()
                            consumed = true
                        }
                    }
                }
                // The Final pass is awaited every round. When no pointer is pressed, that event
                // ends the loop and becomes the one passed on.
                val finalEvent = input.a(PointerEventPass.Final)
                if (pressedCount == 0) {
                    event = finalEvent
                    break
                }
                // In a round that ended a zoom, page holds owner.p as read after G(), so a page
                // change made by G() does not trigger a reset in the next round.
                lastPage = page
                event = input.a(PointerEventPass.Initial)
            }
            // Gestures that ever had two pointers skip this call, so the tracker and lock state
            // are not passed on after a pinch.
            if (!multiTouch) {
                ViewerUtilsKt.animateToPage(
                    input.e(),
                    owner,
                    event.a,
                    startItem,
                    axisLocked,
                    consumed,
                    config.b(),
                    dragState.second,
                    slopThreshold,
                    velocityTracker,
                    scope
                )
            }
        } finally {
            // If the loop exits by an exception during a zoom, such as coroutine cancellation,
            // owner.G() still runs so the zoom is ended.
            if (zooming) {
                owner.G()
            }
        }
    }
}
