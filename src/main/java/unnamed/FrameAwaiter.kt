/*
 * Implements Compose's frame clock in three ways, chosen by the constructor. The constructor
 * records the choice in kind and stores the matching source and state objects as Any, which
 * withFrameNanos casts back. Kind 0 waits on a Choreographer, kind 1 queues requests on a
 * FrameSource, and kind 2 wraps another FrameAwaiter behind a latch. Every suspension registers a
 * cancellation handler holding its callback, request or continuation.
 */
package unnamed

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * フレームを待つ時計。[kind] で動作が変わる。
 * - 0: [Choreographer] でフレームを待つ（同じ Choreographer ならディスパッチャにまとめる）。
 * - 1: [FrameRequestQueue] に要求を積んで待つ。
 * - 2: [Latch] が開くまで待ってから内側の時計に委ねる。
 */
class FrameAwaiter : MonotonicFrameClock {
    /**
     * Selects the branch in withFrameNanos; the casts there rely on each constructor pairing kind
     * with the matching source and state types.
     */
    val kind: Byte
    val source: Any
    @JvmField val state: Any

    constructor(clock: FrameAwaiter) {
        kind = 2
        source = clock
        state = Latch()
    }

    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
        when (kind.toInt()) {
            0 -> {
                val dispatcher = state as UiDispatcher
                suspendCancellableCoroutine { continuation ->
                    val callback = FrameContinuationCallback(continuation, this, onFrame)
                    // When the source is the dispatcher's own Choreographer, callbacks are batched
                    // in its list so a single posted frame callback serves every waiter.
                    if (dispatcher.choreographer == (source as Choreographer)) {
                        synchronized(dispatcher.lock) {
                            dispatcher.frameCallbacks.add(callback)
                            // frameScheduled, checked and set under the lock, stops a second
                            // waiter in the same frame from posting another callback.
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback)
                            }
                        }
                        continuation.invokeOnCancellation(CancelHandler(dispatcher, callback, 2))
                    } else {
                        (source as Choreographer).postFrameCallback(callback)
                        continuation.invokeOnCancellation(CancelHandler(this, callback, 3))
                    }
                }
            }
            1 -> suspendCancellableCoroutine { continuation ->
                val queue = state as FrameRequestQueue
                // The request carries both the continuation and the frame block, so the queue can
                // resume the caller with the block's result.
                val request = FrameRequest()
                request.continuation = continuation
                request.onFrame = onFrame
                val handle = queue.enqueue(request, source as FrameSource)
                continuation.invokeOnCancellation(DisposeHandler(handle, 3))
            }
            else -> {
                val latch = state as Latch
                val isOpen = synchronized(latch.lock) { latch.isOpen }
                // The latch is read under its lock; once it is open, calls skip suspension and go
                // straight to the wrapped clock.
                if (!isOpen) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        synchronized(latch.lock) {
                            latch.awaiters.add(continuation)
                        }
                        continuation.invokeOnCancellation(CancelHandler(latch, continuation, 9))
                    }
                }
                (source as FrameAwaiter).withFrameNanos(onFrame)
            }
        }

    constructor(choreographer: Choreographer, dispatcher: UiDispatcher) {
        kind = 0
        source = choreographer
        state = dispatcher
    }

    constructor(frameSource: FrameSource) {
        kind = 1
        source = frameSource
        // Each frame-source clock gets its own request queue.
        state = FrameRequestQueue()
    }
}
