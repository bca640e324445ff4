/*
 * Keeps the state of a suspended ReadingProgressStore.getBook call. o records the resumed result,
 * sets the top bit of stateFlags and re-enters getBook with a null argument and this object.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class StringStepContinuation extends ContinuationBaseAdapter {
    public String path;
    public Mutex reader;
    public Object pendingResult;
    public int stateFlags;
    public final ReadingProgressStore owner;

    public StringStepContinuation(ReadingProgressStore owner, ContinuationBaseAdapter completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.pendingResult = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.getBook(null, this);
    }
}
