/*
 * Suspension state for ReadingProgressStore.getRecent, keeping the result, an int and a LockHandle
 * across suspensions. On resume it marks label's sign bit and calls getRecent again with itself.
 */
package unnamed;

public final class StepContinuation extends Continuation2 {
    public int I$0;
    public Object L$0;
    public kotlinx.coroutines.sync.Mutex L$1;
    public int label;
    public final ReadingProgressStore this$0;

    public StepContinuation(ReadingProgressStore readingProgressStore, Continuation2 continuation) {
        super(continuation);
        this.this$0 = readingProgressStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getRecent(0, this);
    }
}
