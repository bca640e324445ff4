/*
 * Resume state for one suspending FetchTask.run call.
 */
package unnamed;

/**
 * Continuation for a suspending call of {@link FetchTask}.
 */
public final class StateContinuation extends Continuation2 {

    public Object result;
    public int label;

    public final FetchTask owner;

    public StateContinuation(FetchTask owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks a re-entry, so run continues from the stored state with this
        // result rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
