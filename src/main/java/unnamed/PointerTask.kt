/*
 * What a tooltip's show runs under its timeout (TimedTaskContinuation.runPointerBlock, kind 23):
 * it shows the tooltip of its owner (a PointerBlockFn) and waits until it is cancelled, as the
 * timeout does. The continuation argument of the constructor is not kept.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

class PointerTask(private val owner: Any?, completion: Continuation<Any?>?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (owner as PointerBlockFn).show()
        awaitCancellation()
    }
}
