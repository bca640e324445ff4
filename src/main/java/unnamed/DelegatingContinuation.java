/*
 * Keeps the resumption state for PageLoad.load, holding the previous and next PageLoad across
 * suspension. invokeSuspend stores the result, sets the sign bit of state and calls load again
 * with this object.
 */
package unnamed;

public final class DelegatingContinuation extends ContinuationBase {
    public PageLoad previous;
    public PageLoad next;
    public int state;
    public final PageLoad owner;
    public Object result;

    public DelegatingContinuation(PageLoad pageLoad, ContinuationBase continuation) {
        super(continuation);
        this.owner = pageLoad;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
