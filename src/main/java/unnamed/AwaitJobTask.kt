/*
 * Waits for a job for at most limit milliseconds: true when it finished in time, false when the
 * wait timed out. The body a caller runs with runBlocking to bound a wait on the main thread.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull

class AwaitJobTask(
    @JvmField val limit: Long,
    @JvmField val job: Job,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        withTimeoutOrNull(limit) {
            job.join()
            true
        } ?: false
}
