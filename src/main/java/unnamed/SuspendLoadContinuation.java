/*
 * Holds the key, loader, source and result that loadPage keeps across a suspension, so that the
 * page load can resume where it stopped.
 */
package unnamed;

public final class SuspendLoadContinuation extends ContinuationBase {
    public int state;
    public CacheKey2 key;
    public SavedBookRecord loader;
    public BookSource source;
    public StateHolder3 result;
    public Object value;
    public final PageLoader owner;

    public SuspendLoadContinuation(PageLoader pageLoader, ContinuationBase continuation) {
        super(continuation);
        this.owner = pageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadPage(null, this);
    }
}
