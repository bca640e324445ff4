/*
 * Keeps the resumption state for PagePrefetcher.prefetchPage, holding a lock handle, a measurer
 * and an offset across suspension. invokeSuspend stores the result, sets the sign bit of state and
 * calls prefetchPage again.
 */
package unnamed;

public final class MeasureContinuation2 extends ContinuationBase {
    public int state;
    public final PagePrefetcher owner;
    public kotlinx.coroutines.sync.Mutex frame;
    public Object value;
    public IntPairValue measurer;
    public long offset;

    public MeasureContinuation2(PagePrefetcher pagePrefetcher, ContinuationBase continuation) {
        super(continuation);
        this.owner = pagePrefetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.prefetchPage(this);
    }
}
