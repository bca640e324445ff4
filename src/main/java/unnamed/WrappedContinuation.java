/*
 * Keeps the resume state of FetchOwner.fetch and is built over a completion. o stores the
 * result, sets the sign bit of label and calls fetch again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class WrappedContinuation extends ContinuationBaseAdapter {
    public Object result;
    public int label;
    public final FetchOwner owner;

    public WrappedContinuation(FetchOwner fetchOwner, Continuation continuation) {
        super(continuation);
        this.owner = fetchOwner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
