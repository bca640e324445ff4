/*
 * For each page jump, scrolls the list to the page, then computes a vertical offset that pulls a
 * zoomed page toward its centre and writes it to offsetState.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import kotlin.math.abs
import kotlin.math.roundToInt

class ScrollAnimationJob(
    private val view: BookLoader,
    private val scrollState: MeasureContext,
    private val offsetState: MutableFloatState
) {
    suspend fun run() {
        for (event in view.scrollEvents) {
            // The low 32 bits of the packed viewport size, used as the height.
            val viewportHeight = (scrollState.getLayout().viewportSize and 0xffffffffL).toInt()
            val scale = view.getTheme().scale
            val index = event.page
            // A zoomed page is scrolled so that its vertical centre stays in view
            val scrollOffset =
                if (abs(scale) <= Double.MAX_VALUE && !(scale <= 1.0) && viewportHeight > 0) {
                    -((1.0 - 1.0 / scale) * viewportHeight / 2.0).roundToInt()
                } else {
                    0
                }
            // Example: scale 2 and height 1000 give (1 - 0.5) * 1000 / 2 = 250, so the scroll
            // offset is -250; a scale of 1 or less, a non-finite scale or an empty viewport gives
            // 0.
            scrollState.scroll(DragPriority.Default, ScrollToPageAction(scrollState, index, scrollOffset))

            val layoutInfo = scrollState.getLayout()
            val item = layoutInfo.visibleItems.firstOrNull { it.index == event.page }
            var offset = 0.0f
            if (item != null) {
                val itemOffset = item.offset
                val startOffset = layoutInfo.viewportStartOffset
                val height = viewportHeight.toFloat()
                val maxOffset =
                    if (abs(scale) <= Double.MAX_VALUE && !(scale <= 1.0) && height > 0.0f) {
                        ((1.0 - 1.0 / scale) * height / 2.0).toFloat()
                    } else {
                        0.0f
                    }
                if (!(maxOffset <= 0.0f)) {
                    // The distance from the item's position in the viewport to maxOffset; for
                    // example, maxOffset 250 and an item 100 below the start give 150.
                    val delta = maxOffset - (itemOffset - startOffset)
                    if (!(abs(delta) < 1.0f) && !(maxOffset <= 0.0f) && abs(delta) <= Float.MAX_VALUE) {
                        // Shifts under one pixel are dropped, and the rest are clamped to plus or
                        // minus maxOffset.
                        offset = delta.coerceIn(-maxOffset, maxOffset)
                    }
                }
            }
            offsetState.value = offset
        }
    }
}
