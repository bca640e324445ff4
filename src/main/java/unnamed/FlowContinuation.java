/*
 * Continuation frame for CoverCache.load: state keeps the resume label and value the last result,
 * and invokeSuspend re-enters load with this frame.
 */
package unnamed;

public final class FlowContinuation extends ContinuationBase {
    public Object value;
    public int state;
    public final CoverCache owner;

    public FlowContinuation(CoverCache owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the result and flags the state as resumed before re-entering the suspend function.
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.readFile(null, this);
    }
}
