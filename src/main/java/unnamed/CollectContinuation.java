/*
 * Resume state for one suspending JsonDataStore.withLock call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

/**
 * Continuation for {@link JsonDataStore#withLock}.
 */
public final class CollectContinuation extends Continuation2 {

    public Action0 action;
    public Mutex collector;
    public Object value;
    public int label;

    public final JsonDataStore owner;

    public CollectContinuation(JsonDataStore owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit of label marks a re-entry, so withLock resumes from its stored step instead
        // of taking the lock afresh.
        this.label |= Integer.MIN_VALUE;
        // The action argument is null because it is read back from this continuation.
        return this.owner.withLock(null, this);
    }
}
