/*
 * Reacts to lifecycle events for a scope, a PausableController and an optional FrameAwaiter.
 * Creation starts a coroutine body at once. Start releases queued waiters and a paused controller,
 * stop marks the controller as paused, and destroy clears it. Pause, resume and any leave
 * everything as it is.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;


public final class LifecycleCallbacks implements ElementVisitor {
    public final FrameAwaiter pendingHolder;
    public final RegexWrapper pattern;
    public final CoroutineScope scope;
    public final PausableController viewModel;

    public LifecycleCallbacks(CoroutineScope scope, FrameAwaiter pendingHolder, PausableController viewModel, RegexWrapper pattern) {
        this.scope = scope;
        this.pendingHolder = pendingHolder;
        this.viewModel = viewModel;
        this.pattern = pattern;
    }

    @Override // unnamed.ElementVisitor
    public final void accept(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        switch (lifecycleEvent) {
            case ON_CREATE:
                // The body captures the pattern, the controller, the owner and this callback
                // object.
                BuildersKt.launch(this.scope, null, CoroutineStart.UNDISPATCHED, new CoroutineBody(this.pattern, this.viewModel, lifecycleOwner, this, null, (byte) 23), 1);
                return;
            case ON_START: {
                FrameAwaiter frameAwaiter = this.pendingHolder;
                if (frameAwaiter != null) {
                    Latch dispatchQueue = (Latch) frameAwaiter.state;
                    synchronized (dispatchQueue.lock) {
                        boolean drained;
                        // Java lets a thread enter a lock it already holds, so this inner block
                        // cannot deadlock.
                        synchronized (dispatchQueue.lock) {
                            drained = dispatchQueue.isOpen;
                        }
                        // drained is set to true below, so only the first ON_START swaps and
                        // resumes; later starts skip this while drained stays true.
                        if (!drained) {
                            // Swap the buffers, then resume everything that was waiting.
                            ArrayList waiting = (ArrayList) dispatchQueue.awaiters;
                            // The spare list becomes the new pending list, so anything queued
                            // while the waiters resume goes there and not into the list being
                            // walked.
                            dispatchQueue.awaiters = (ArrayList) dispatchQueue.spare;
                            dispatchQueue.spare = waiting;
                            dispatchQueue.isOpen = true;
                            int size = waiting.size();
                            for (int i = 0; i < size; i++) {
                                ((Continuation) waiting.get(i)).resumeWith(Unit.INSTANCE);
                            }
                            // Clearing leaves the old list empty and ready to serve as the next
                            // spare.
                            waiting.clear();
                        }
                    }
                }
                WaiterHandle waiter = null;
                PausableController viewModel = this.viewModel;
                // Only one waiter is taken, and only when the controller was stopped. It is
                // resumed after the lock is released, so its code never runs while holding the
                // lock.
                synchronized (viewModel.lock) {
                    if (viewModel.stopped) {
                        viewModel.stopped = false;
                        waiter = viewModel.takeWaiter();
                    }
                }
                if (waiter != null) {
                    ((ResumableWaiter) waiter).resume(Unit.INSTANCE);
                    return;
                }
                return;
            }
            case ON_STOP: {
                PausableController viewModel = this.viewModel;
                synchronized (viewModel.lock) {
                    viewModel.stopped = true;
                }
                return;
            }
            case ON_DESTROY:
                this.viewModel.clear();
                return;
            case ON_PAUSE:
            case ON_RESUME:
            case ON_ANY:
                break;
            default:
                Logger.unreachable();
                return;
        }
    }
}
