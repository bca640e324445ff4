/*
 * Creates a ResolvedValue once, keeps it in a mutable state, and refreshes it on every resolve
 * call. On the first call it builds and prepares an item from the page cache factory, wraps it in
 * a ResolvedEntry that is registered in the owner's entries, and stores the result. Later calls
 * reuse that value.
 */
package unnamed;

public final class LazyResolver {

    public final ResolverOwner owner;

    public final ResolveKey pageCache;

    public final LazyState cachedValue;

    /**
     * label is accepted but not stored.
     */
    public LazyResolver(ResolverOwner owner, ResolveKey pageCache, String label) {
        this.owner = owner;
        this.pageCache = pageCache;
        this.cachedValue = MediaManager.mutableStateOf(null);
    }

    public final ResolvedValue resolve(ValueCallback callback, Object obj, MediaItemHolder holder, ValueCallback valueProvider) {
        LazyState cacheState = this.cachedValue;
        ResolvedValue cachedValue = (ResolvedValue) cacheState.getValue();
        ResolverOwner owner = this.owner;
        if (cachedValue == null) {
            // valueProvider is applied twice to the owner's current value: once for the entry's
            // initial value and once to feed the factory.
            Object initial = valueProvider.apply(owner.getCurrent());
            Object current = valueProvider.apply(owner.getCurrent());
            ResolveKey pageCache = this.pageCache;
            MediaItemHolder item = (MediaItemHolder) pageCache.factory.apply(current);
            item.prepare();
            ResolvedEntry entry = new ResolvedEntry(owner, initial, item, pageCache);
            cachedValue = new ResolvedValue(this, entry, callback, valueProvider);
            cacheState.setValue(cachedValue);
            owner.entries.add(entry);
        }
        // Reassigned on every call, so the cached value always works with the latest provider and
        // callback.
        cachedValue.valueProvider = valueProvider;
        cachedValue.callback = callback;
        cachedValue.update(owner.getTarget(), obj, holder);
        return cachedValue;
    }
}
