/*
 * Continuation object for SyncEngine.uploadMissingBlocks: the saved fields keep the page context,
 * iterator, current action, items, request, endpoint, page and mutex across a suspension, and
 * resuming re-enters that method with this continuation.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendingWorker extends ContinuationBase {
    public final SyncEngine body;
    public PageContext savedCursor;
    public Iterator savedIterator;
    public SyncEngine.SyncTask savedTask;
    public List savedItems;
    public ProfileWrapper savedRequest;
    public EndpointAddress savedProgress;
    public TransferJob savedMeasurer;
    public Mutex savedMutex;
    public Object result;
    public int label;

    public SuspendingWorker(SyncEngine syncEngine, ContinuationBase continuation) {
        super(continuation);
        this.body = syncEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit of label tells the re-entered method it is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.body.uploadMissingBlocks(null, null, null, null, null, this);
    }
}
