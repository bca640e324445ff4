/*
 * Values by key within a size budget (maxSize, in what sizer measures: a decoded page's bytes for
 * the page loader), each kept as a CacheEntry of its size; the oldest go first once the sizes pass
 * the budget (ContinuationDispatcher kind 6), and touch makes a key the newest.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache {
    public final long maxSize;
    public final ValueCallback sizer;
    public final Map entries = new LinkedHashMap();
    public long currentSize;

    public LruCache(long maxSize, ValueCallback sizer) {
        this.maxSize = maxSize;
        this.sizer = sizer;
    }

    public synchronized Object get(Object key) {
        CacheEntry entry = (CacheEntry) entries.get(key);
        return entry != null ? entry.value : null;
    }

    public synchronized void touch(Object key) {
        Object entry = entries.remove(key);
        if (entry != null) {
            entries.put(key, entry);
        }
    }

    public synchronized void clear() {
        entries.clear();
        currentSize = 0;
    }
}
