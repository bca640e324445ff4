/*
 * Scrolling along one orientation (ContinuationDispatcher kind 21, ResumableTask kinds 13, 14, 22
 * and 23). A ScrollableState is the plain scrollable state: it scrolls through its scrollScope, one
 * scroll at a time under its mutex (runStep runs a scroll block as ResumableTask kind 14, which has
 * ScrollMutation run kind 13 under the mutex at the block's priority), and scrolling tells that one
 * runs. A ScrollDelta is an amount to scroll (packed x and y floats) and whether the scroll runs
 * reversed.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

class ScrollableState(@JvmField val scrollScope: ScrollScope) : PlaybackSource {
    @JvmField
    val mutex = DragMutex()

    @JvmField
    val scrolling: MutableState<Boolean> = mutableStateOf(false)

    @Suppress("UNCHECKED_CAST")
    override suspend fun runStep(mode: MutatePriority, block: BinaryFunction): Any? =
        (ResumableTask(this, mode, block, null, 14.toByte()) as suspend (Any?) -> Any?).invoke(null)

    override fun scaleValue(f: Float): Float = scrollScope.scrollBy(f)

    override fun isInProgress(): Boolean = scrolling.value
}

class ScrollMutation(
    private val priority: MutatePriority,
    private val mutex: DragMutex,
    private val body: ResumableTask,
    private val scope: ScrollScope,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(outer: CoroutineScope): Any? =
        mutex.mutate(priority) { (body as suspend (Any?) -> Any?).invoke(scope) }
}

class ScrollDelta(@JvmField val offset: Long, @JvmField val reversed: Boolean)
