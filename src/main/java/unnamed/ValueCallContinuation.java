/*
 * Keeps the state of a suspended DiskCache.release call. o saves the resumed result, sets the top
 * bit of stateFlags and re-enters release with a null argument and this object.
 */
package unnamed;

public final class ValueCallContinuation extends ContinuationBaseAdapter {
    public CacheEntry holder;
    public Object input;
    public int stateFlags;
    public final DiskCache client;

    public ValueCallContinuation(DiskCache cache, ContinuationBaseAdapter completion) {
        super(completion);
        this.client = cache;
    }

    @Override
    public final Object o(Object result) {
        this.input = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.client.release(null, this);
    }
}
