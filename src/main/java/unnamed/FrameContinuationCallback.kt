/*
 * A frame callback for one FrameAwaiter wait: at the frame it runs onFrame with the frame time and resumes
 * the waiting coroutine with the result, or with the exception onFrame threw.
 */
package unnamed

import android.view.Choreographer
import kotlin.coroutines.Continuation

class FrameContinuationCallback<R>(
    val continuation: Continuation<R>,
    val clock: FrameAwaiter,
    val onFrame: (Long) -> R,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
    }
}
