/*
 * What drives a FrameAwaiter built on a request queue: asked for a frame, it later calls the queue's
 * sendFrame with the frame time.
 */
package unnamed

fun interface FrameSource {
    fun requestFrame(queue: FrameRequestQueue)
}
