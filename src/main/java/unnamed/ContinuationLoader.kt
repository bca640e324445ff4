/*
 * Runs a PlaybackTick on the loader's own coroutine context. On the first invocation it sets
 * `started` before calling withContext; if that suspends, the resumed call only rethrows any
 * failure and returns Unit. `invoke` builds a fresh loader for each caller and starts
 * it immediately.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ContinuationLoader(
    val retryLimit: Int,
    val delayMillis: Long,
    completion: Continuation<Any?>?,
    val options: BookSession,
    val source: BookLoader,
) : SuspendLambda(1, completion), ValueCallback {

    var started: Boolean = false

    override fun invokeSuspend(result: Any?): Any {
        if (started) {
            ResultChecks.rethrowIfFailure(result)
        } else {
            ResultChecks.rethrowIfFailure(result)
            val context = source.coroutineContext
            val tick = PlaybackTick(retryLimit, delayMillis, null, options, source)
            started = true
            val outcome = BuildersKt.withContext(context, tick, this)
            if (outcome == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    override fun invoke(o: Any?): Any? {
        return ContinuationLoader(retryLimit, delayMillis, o as Continuation<Any?>?, options, source).invokeSuspend(Unit)
    }
}
