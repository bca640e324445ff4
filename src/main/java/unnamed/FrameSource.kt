/*
 * What drives a FrameAwaiter built on a request queue: it is asked for a frame when the first wait
 * is queued.
 */
package unnamed

fun interface FrameSource {
    fun requestFrame(queue: FrameRequestQueue)
}
