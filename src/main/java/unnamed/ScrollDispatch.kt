/*
 * Scrolling along one orientation (ContinuationDispatcher kind 21, ResumableTask kinds 13, 14, 22
 * and 23). A ScrollableState scrolls through its scrollScope, one scroll at a time under its mutex
 * (ScrollMutation runs a scroll body there at a priority), and scrolling tells that one runs. A
 * ScrollDelta is an amount to scroll (packed x and y floats) and whether the scroll runs reversed.
 * ScrollingLogic is what scrolls, along its orientation, into a ScrollReceiver: k is the scope of
 * the scroll it runs in, l the receiver its blocks scroll.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

interface ScrollScope

class ScrollableState(@JvmField val scrollScope: ScrollScope) {
    @JvmField
    val mutex = DragMutex()

    @JvmField
    val scrolling: MutableState<Boolean> = mutableStateOf(false)
}

class ScrollMutation(
    private val priority: ze1,
    private val mutex: DragMutex,
    private val body: ResumableTask,
    private val scope: ScrollScope,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(outer: CoroutineScope): Any? =
        mutex.mutate(DragPriority.values()[priority.ordinal]) { (body as suspend (Any?) -> Any?).invoke(scope) }
}

class ScrollDelta(@JvmField val offset: Long, @JvmField val reversed: Boolean)

class ScrollingLogic(@JvmField val orientation: Orientation) {
    @JvmField
    var k: ScrollScope? = null

    @JvmField
    var l: ScrollReceiver? = null
}
