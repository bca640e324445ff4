/*
 * Undoes a FrameAwaiter wait when its coroutine is cancelled. kind 2 takes the callback out of the
 * UiDispatcher's batch, kind 3 removes it from the awaiter's Choreographer, kind 9 takes the continuation
 * off the Latch's waiters.
 */
package unnamed

import android.view.Choreographer

class CancelHandler(val target: Any, val callback: Any, val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            2 -> {
                val dispatcher = target as UiDispatcher
                synchronized(dispatcher.lock) { dispatcher.frameCallbacks.remove(callback) }
            }
            3 -> ((target as FrameAwaiter).source as Choreographer).removeFrameCallback(callback as Choreographer.FrameCallback)
            else -> {
                val latch = target as Latch
                synchronized(latch.lock) { latch.awaiters.remove(callback) }
            }
        }
    }
}
