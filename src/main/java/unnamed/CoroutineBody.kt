/*
 * The coroutine a lifecycle's callbacks start when their owner is created (kind 23): it runs the
 * composition's work, which lasts until its scope is cancelled, and then stops observing the
 * owner's lifecycle. The frame clock (controller) and the animation scale setting (pattern) are
 * looked after by the callbacks themselves.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

class CoroutineBody(
    private val pattern: RegexWrapper,
    private val controller: PausableController,
    private val owner: LifecycleOwner,
    private val observer: LifecycleCallbacks,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            awaitCancellation()
        } finally {
            owner.lifecycle.removeObserver(observer)
        }
    }
}
