/*
 * The pointer input of a selection handle (kind 1): a press on the handle starts its drag, and the
 * drag completes when every pointer lifts, or is cancelled when another handler consumed the
 * gesture first.
 */
package unnamed

import kotlin.coroutines.Continuation

class PointerLambda(@JvmField val collector: Collector, @JvmField val kind: Byte) : PointerInputEventHandler {
    override suspend fun invoke(scope: PointerScope): Any? {
        PointerGestures.awaitEachGesture(scope) {
            TapGestureDetector.a(this, true, PointerEventPass.Main).consume()
            while (true) {
                val event = a(PointerEventPass.Main)
                if (event.changes.all { !(it as OffsetEntry).pressed }) {
                    collector.complete()
                    break
                }
                if (event.changes.any { (it as OffsetEntry).isConsumed }) {
                    collector.onCancel()
                    break
                }
                event.changes.forEach { (it as OffsetEntry).consume() }
            }
        }
        return Unit
    }
}
