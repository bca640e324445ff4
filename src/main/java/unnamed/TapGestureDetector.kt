/*
 * Tap detection over a pointer scope. a waits for the first press of a gesture (all changes of
 * one event going down, unconsumed when requireUnconsumed). detectTapGestures runs for each
 * gesture: onPress gets the position of the press, which is consumed; onTap gets the position
 * where every pointer lifted, unless a change was consumed by another handler before that.
 * Positions are boxed FloatMath offsets. e is the form Java callers use: a continuation and a mask
 * of left-out arguments (4: no onPress).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object TapGestureDetector {

    @JvmStatic
    suspend fun a(scope: AwaitPointerEventScope, requireUnconsumed: Boolean, pass: PointerEventPass): OffsetEntry {
        var event: PointerEvent
        do {
            event = scope.a(pass)
        } while (!event.changes.all {
                val change = it as OffsetEntry
                change.pressed && !change.previousPressed && !(requireUnconsumed && change.isConsumed)
            })
        return event.changes[0] as OffsetEntry
    }

    @JvmStatic
    suspend fun detectTapGestures(scope: PointerScope, onPress: ((Any?) -> Any?)?, onTap: ((Any?) -> Any?)?) {
        PointerGestures.awaitEachGesture(scope) {
            val down = a(this, true, PointerEventPass.Main)
            down.consume()
            onPress?.invoke(FloatMath(down.position))
            var up: OffsetEntry? = null
            while (true) {
                val event = a(PointerEventPass.Main)
                if (event.changes.all { !(it as OffsetEntry).pressed }) {
                    up = event.changes[0] as OffsetEntry
                    break
                }
                if (event.changes.any { (it as OffsetEntry).isConsumed }) {
                    break
                }
            }
            if (up != null) {
                up.consume()
                onTap?.invoke(FloatMath(up.position))
            }
        }
    }

    @JvmStatic
    fun e(scope: PointerScope, onPress: ((Any?) -> Any?)?, onTap: ((Any?) -> Any?)?, continuation: Continuation<Unit>, mask: Int): Any? {
        val press = if (mask and 4 != 0) null else onPress
        return suspend { detectTapGestures(scope, press, onTap) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
