/*
 * A gate for FrameAwaiter's wrapping clock: while closed, frame waits queue their continuations in
 * awaiters; open resumes them all and lets later waits through.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class Latch {
    val lock = Any()
    var isOpen = false
    val awaiters = ArrayList<Continuation<Unit>>()

    fun open() {
        val waiting = synchronized(lock) {
            isOpen = true
            val all = ArrayList(awaiters)
            awaiters.clear()
            all
        }
        for (continuation in waiting) {
            continuation.resume(Unit)
        }
    }
}
