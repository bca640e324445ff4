/*
 * Loads one page's bytes, decodes them to an image and hands the result to waiters through a
 * deferred. The owner tracks the task in pendingIds while it runs and drops it from both of its
 * maps in complete(). DelegatingContinuation is load's frame.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred

internal class PageLoad(
    private val owner: PageImageLoader,
    private val index: Int,
    private val key: String,
    private val request: CacheKey2,
) : LoadTask(owner) {
    private val completion = CompletableDeferred<Any?>()

    /** The decoded page, once the load has completed; null after any failure. */
    suspend fun await(): Any? = completion.await()
    private var result: Any? = null
    private var cancelled = false

    override fun onStart() {
        owner.pendingIds.add(this)
    }

    override fun complete() {
        owner.pendingIds.remove(this)
        // Identity check: the key is removed only if it still maps to this task, so a newer load
        // under the same key stays.
        if (owner.activeLoads[key] === this) {
            owner.activeLoads.remove(key)
        }
        val failure = failure
        // Once the owner is closed, waiters are cancelled and no result is delivered.
        if (owner.closed) {
            completion.cancel()
        } else if (failure is CancellationException) {
            completion.completeExceptionally(failure)
        } else {
            // An out-of-memory error while loading, or a fatal decode failure, clears the owner's
            // caches before waiters resume.
            if (cancelled || (failure != null && isFatal(failure))) {
                owner.clearCaches()
            }
            // Waiters get null after any failure.
            completion.complete(if (failure == null) result else null)
        }
    }

    override suspend fun run() {
        val bytes = try {
            owner.dispatcher.loadBytes(index)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            // An ordinary load exception ends the run with no result, and complete() sees no
            // failure, so waiters get null.
            return
        } catch (cause: Error) {
            // Running out of memory makes the owner drop its caches
            cancelled = cause is OutOfMemoryError
            return
        }
        try {
            val size = PageSize.of(bytes)
            result = owner.decoder.decodeImage(bytes, request, size)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            cancelled = isFatal(cause)
            result = null
        }
    }
}
