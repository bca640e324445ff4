/*
 * Resume state for one suspending FlowStateMachine.emit call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation for a suspending call of {@link FlowStateMachine}.
 */
public final class RetainedContinuation extends Continuation2 {

    public Object state;
    public Object value;
    public int label;

    public final FlowStateMachine owner;

    public RetainedContinuation(FlowStateMachine owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Setting the sign bit of label marks this as a re-entry, so emit resumes with this
        // continuation instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null because the real inputs are read back from this continuation.
        return this.owner.emit(null, this);
    }
}
