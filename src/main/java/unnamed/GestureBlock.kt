/*
 * The body of one gesture for awaitEachGesture. Kind 0 waits for a press and, when every pointer
 * lifts without another handler consuming the change, tells the TapTarget where. Kind 1 hands the
 * position of the press to a callback (showing a context menu there). The continuation argument
 * of the constructor is not kept.
 */
package unnamed

import kotlin.coroutines.Continuation

class GestureBlock(private val target: Any?, completion: Continuation<*>?, private val kind: Byte) : suspend (AwaitPointerEventScope) -> Unit {

    override suspend fun invoke(scope: AwaitPointerEventScope) {
        val down = TapGestureDetector.a(scope, true, PointerEventPass.Main)
        if (kind.toInt() == 1) {
            @Suppress("UNCHECKED_CAST")
            (target as (Any?) -> Any?).invoke(FloatMath(down.position))
            return
        }
        while (true) {
            val event = scope.a(PointerEventPass.Main)
            if (event.changes.any { (it as OffsetEntry).isConsumed }) {
                return
            }
            if (event.changes.all { !(it as OffsetEntry).pressed }) {
                val up = event.changes[0] as OffsetEntry
                up.consume()
                (target as TapTarget).onTap(up.position)
                return
            }
        }
    }
}
