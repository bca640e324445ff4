/*
 * Suspension state for SampleStorageHelper.collectItems, keeping the last result in L$0 and a
 * LocalStore in L$1. On resume it marks label's sign bit and calls collectItems again with itself.
 */
package unnamed;

public final class RetryContinuation extends Continuation2 {
    public Object L$0;
    public int label;
    public final SampleStorageHelper this$0;

    public RetryContinuation(SampleStorageHelper sampleStorageHelper, Continuation2 continuation) {
        super(continuation);
        this.this$0 = sampleStorageHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectFileKeys(null, null, this);
    }

    public FileTree L$1;
}
