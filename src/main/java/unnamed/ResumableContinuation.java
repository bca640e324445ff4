/*
 * Holds the result that collect is resumed with and re-enters flowSource.collect, passing itself
 * as the continuation.
 */
package unnamed;

public final class ResumableContinuation extends Continuation2 {
    public final FlowSource flowSource;
    public Object result;
    public int labelBits;

    public ResumableContinuation(FlowSource flowSource, Continuation2 continuation2) {
        super(continuation2);
        this.flowSource = flowSource;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit of labelBits and leaves the lower bits
        // unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return this.flowSource.collect(this);
    }
}
