/*
 * The jobs of a selection handle's pointer input, which SuspendTask variant 0 launches side by side
 * in the gesture's scope. FirstJob kind 0 collects the handle's drags through its collector, as the
 * handle's own pointer input does (PointerLambda kind 1); pressesOf is the other job (DecodeBlock
 * kind 19): each press on the handle ends the selection's handle drag once every pointer lifts.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FirstJob(
    private val scope: PointerScope,
    private val collector: Collector,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(launched: CoroutineScope): Any? = PointerLambda(collector, 1).invoke(scope)

    companion object {
        @JvmStatic
        suspend fun pressesOf(scope: PointerScope, selection: Handler2) {
            PointerGestures.awaitEachGesture(scope) {
                TapGestureDetector.a(this, false, PointerEventPass.Main)
                PointerGestures.awaitAllPointersUp(this)
                selection.endDrag()
            }
        }
    }
}
