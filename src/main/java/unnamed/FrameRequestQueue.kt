/*
 * The waits of a FrameAwaiter built on a FrameSource. enqueue adds a request and asks the source for a
 * frame when it is the first; the handle that enqueue returns takes a request out again. Nothing in the
 * program builds such a FrameAwaiter (the app's clocks are Choreographer ones), so no frame is sent.
 */
package unnamed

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
}
