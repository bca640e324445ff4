/*
 * One wait on a FrameRequestQueue: the frame block to run and the coroutine to resume with its result.
 */
package unnamed

import kotlin.coroutines.Continuation

class FrameRequest {
    lateinit var continuation: Continuation<Nothing>
    lateinit var onFrame: (Long) -> Any?
}
