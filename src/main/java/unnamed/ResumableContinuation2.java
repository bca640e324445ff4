/*
 * Carries the suspension state of DataHub.syncAll. invokeSuspend stores the resumed result, sets
 * the top bit of label and calls syncAll again with this same object. Fields hold the iterator
 * between calls.
 */
package unnamed;

import java.util.Iterator;

public final class ResumableContinuation2 extends Continuation2 {
    public Iterator iterator;
    public Object result;
    public int label;
    public final DataHub owner;

    public ResumableContinuation2(DataHub owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncAll(this);
    }
}
