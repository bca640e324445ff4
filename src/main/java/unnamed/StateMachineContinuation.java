/*
 * Continuation frame for ProgressOutbox.runLocked. When resumed it stores the result in value and
 * calls runLocked again with itself, so that runLocked can go on from state.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationBase {
    public int state;
    public final ProgressOutbox owner;
    public Object value;
    public String cacheKey;

    public StateMachineContinuation(ProgressOutbox ProgressOutbox, ContinuationBase continuationFrame) {
        super(continuationFrame);
        this.owner = ProgressOutbox;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit of state and keeps its other bits, before submit is entered again with
        // this frame.
        this.state |= Integer.MIN_VALUE;
        return owner.runLocked(null, this);
    }
}
