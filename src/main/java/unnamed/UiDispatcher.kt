/*
 * Batches frame waits on one Choreographer: FrameAwaiter adds its callbacks to frameCallbacks under lock
 * and posts frameCallback once per frame; when the frame comes, every waiting callback runs with its time.
 */
package unnamed

import android.view.Choreographer

class UiDispatcher(val choreographer: Choreographer) {
    val lock = Any()
    val frameCallbacks = ArrayList<Choreographer.FrameCallback>()
    var frameScheduled = false

    val frameCallback = Choreographer.FrameCallback { frameTimeNanos ->
        val callbacks = synchronized(lock) {
            frameScheduled = false
            val due = ArrayList(frameCallbacks)
            frameCallbacks.clear()
            due
        }
        for (callback in callbacks) {
            callback.doFrame(frameTimeNanos)
        }
    }
}
