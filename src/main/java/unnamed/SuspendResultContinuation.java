/*
 * Continuation for LibraryStore.deleteEntry: o stores the resumed result, sets the sign bit of
 * label, and calls deleteEntry again with itself as the continuation.
 */
package unnamed;

public final class SuspendResultContinuation extends ContinuationBaseAdapter {
    public Object result;
    public int label;
    public final LibraryStore owner;

    public SuspendResultContinuation(LibraryStore owner, ContinuationBaseAdapter completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.removeEntry(null, this);
    }
}
