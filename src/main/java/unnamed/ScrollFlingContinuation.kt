/*
 * Runs a fling along the controller's single scroll axis: it takes that axis's component of the
 * packed velocity, adjusts it, runs the fling task on the runner's context, adjusts the returned
 * value again and stores it back into the holder.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ScrollFlingContinuation {
    suspend fun runFling(controller: ScrollController, holder: VectorHolder, velocity: Long, scope: ScrollScope) {
        val horizontal = Orientation.horizontal
        val adapter = ScrollScopeAdapter(controller, scope)
        val runner = controller.flingRunner
        val start = holder.value
        // Only the component on the scroll axis is used, and the other velocity component is
        // ignored.
        val amount = controller.adjust(
            if (controller.axis == horizontal) PackedVector.xOf(velocity) else PackedVector.yOf(velocity),
        )
        // The result is read as a Number, so any numeric type converts through toFloat, while any
        // other type throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val result = withContext(runner.context, FloatScaleTask(amount, runner, adapter, null) as suspend CoroutineScope.() -> Any?) as Number
        val adjusted = controller.adjust(result.toFloat())
        // Write the fling result back into the axis the controller scrolls along.
        holder.value = if (controller.axis == horizontal) {
            PackedVector.copyWith(start, adjusted, 0.0f, 2)
        } else {
            PackedVector.copyWith(start, 0.0f, adjusted, 1)
        }
    }
}
