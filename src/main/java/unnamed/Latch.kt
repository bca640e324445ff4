/*
 * A gate for FrameAwaiter's wrapping clock: while closed, frame waits queue their continuations in
 * awaiters; open resumes them all and lets later waits through. spare is the list that takes the
 * place of awaiters when a lifecycle start swaps them and resumes the waiting ones itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class Latch {
    @JvmField val lock = Any()
    @JvmField var isOpen = false
    @JvmField var awaiters = ArrayList<Continuation<Unit>>()
    @JvmField var spare = ArrayList<Continuation<Unit>>()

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
