/*
 * Continuation object for SyncEngine.enqueue: its fields keep the mutex, key-set snapshot and
 * transfer job across a suspension, and resuming re-enters enqueue with this object.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class SuspendingContinuation extends ContinuationBase {
    public final SyncEngine body;
    public Mutex savedValue;
    public KeySetSnapshot savedCursor;
    public TransferJob savedWork;
    public Object result;
    public int label;

    public SuspendingContinuation(SyncEngine syncEngine, ContinuationBase continuation) {
        super(continuation);
        this.body = syncEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label marks the call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.body.enqueue(null, null, this);
    }
}
