/*
 * The store of values kept for paired Macs. Its reads and writes run one at a time under mutex:
 * withLock takes the lock, runs the action and releases the lock however the action ends,
 * suspending while another caller holds it. CollectContinuation keeps withLock's state while it
 * waits for the lock.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class JsonDataStore {
    public final Mutex mutex = MutexKt.Mutex(false);

    public final Object withLock(Action0 action, Continuation continuation) {
        CollectContinuation frame;
        if (continuation instanceof CollectContinuation && (((CollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (CollectContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CollectContinuation(this, continuation);
        }
        Mutex lock;
        if (frame.label == 0) {
            ResultChecks.throwOnFailure(frame.value);
            lock = this.mutex;
            frame.action = action;
            frame.collector = lock;
            frame.label = 1;
            if (lock.lock(null, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else {
            ResultChecks.throwOnFailure(frame.value);
            action = frame.action;
            lock = frame.collector;
        }
        try {
            return action.invoke();
        } finally {
            lock.unlock(null);
        }
    }
}
