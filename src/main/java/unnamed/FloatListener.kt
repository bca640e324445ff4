/*
 * Told the progress (0 to 1) of work done for the coroutine whose context holds it: a caller puts
 * one in its context to follow an extraction, and MulticastFloatListener passes the job's progress
 * on to every caller waiting on it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface FloatListener : CoroutineContext.Element {
    fun onUpdate(progress: Float)

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<FloatListener>
}
