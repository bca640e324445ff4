/*
 * The waits of a FrameAwaiter built on a FrameSource. enqueue adds a request and asks the source for a
 * frame when it is the first; sendFrame runs and resumes every request queued before it. The handle that
 * enqueue returns takes a request out again.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.DisposableHandle

class FrameRequestQueue {
    private val requests = ArrayList<FrameRequest>()

    fun enqueue(request: FrameRequest, source: FrameSource): DisposableHandle {
        val first = synchronized(requests) {
            requests.add(request)
            requests.size == 1
        }
        if (first) {
            source.requestFrame(this)
        }
        return DisposableHandle { synchronized(requests) { requests.remove(request) } }
    }

    fun sendFrame(frameTimeNanos: Long) {
        val due = synchronized(requests) {
            val all = ArrayList(requests)
            requests.clear()
            all
        }
        for (request in due) {
            @Suppress("UNCHECKED_CAST")
            (request.continuation as Continuation<Any?>).resumeWith(runCatching { request.onFrame(frameTimeNanos) })
        }
    }
}
