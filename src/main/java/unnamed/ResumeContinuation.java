/*
 * Carries SyncEngine.pruneStale across a suspension. When resumed, it stores the incoming result
 * and calls pruneStale again with itself.
 */
package unnamed;

import java.util.Iterator;
import kotlinx.coroutines.sync.Mutex;

public final class ResumeContinuation extends Continuation2 {
    public long position;
    public Mutex current;
    public Iterator iterator;
    public SyncEngine.SyncTask stateHolder;
    public Mutex pending;
    public int index;
    public Object result;
    public int resultIndex;
    public final SyncEngine engine;

    public ResumeContinuation(SyncEngine engine, Continuation2 completion) {
        super(completion);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption and leaves the lower bits of resultIndex
        // unchanged.
        this.resultIndex |= Integer.MIN_VALUE;
        return this.engine.pruneStale(this);
    }
}
