/*
 * Lazy layout pieces that LambdaDispatcher's kinds 17 and 19 use. CellSizing is how a lazy
 * vertical grid divides its width into columns: count columns of equal width, the space between
 * them taken off first, the pixels left over going one each to the first columns. A
 * LazyMeasurePolicy measures a lazy layout in a measure scope that composes its items as it goes.
 */
package unnamed

class CellSizing(@JvmField val count: Int) {
    fun calculate(density: Factory, availableSize: Int, spacing: Int): ArrayList<Int> {
        val gridSize = availableSize - spacing * (count - 1)
        val slotSize = gridSize / count
        val remainingPixels = gridSize % count
        return ArrayList((0 until count).map { slotSize + if (it < remainingPixels) 1 else 0 })
    }
}

interface LazyMeasurePolicy {
    fun measure(scope: MeasureScopeDelegate, constraints: Long): Any?
}
