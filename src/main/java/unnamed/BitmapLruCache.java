/*
 * Keeps bitmaps by string key within 33554432 bytes (32 MiB), least recently used first. In the
 * default form, store is a LinkedHashMap that get reorders by hand: a hit is removed and
 * reinserted, so iteration runs from oldest to newest. putAndTrim evicts from the front of that
 * order, and secondary holds the protected base names that the first eviction pass spares.
 * totalBytes has to follow every insert and removal. Kind 1 instead fills store and secondary with
 * AxisTracker objects, which only addValue uses.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public final class BitmapLruCache {
    public final Object store;
    public long totalBytes;
    /**
     * Holds the protected base-name set in the default form, or the second tracker for kind 1.
     */
    public Object secondary;

    public BitmapLruCache() {
        this((byte) 0);
    }

    public BitmapLruCache(byte kind) {
        switch (kind) {
            case 1:
                this.store = new AxisTracker();
                this.secondary = new AxisTracker();
                break;
            default:
                this.store = new LinkedHashMap();
                this.secondary = EmptySet.INSTANCE;
                break;
        }
    }

    /**
     * Splits the long into two floats, the upper 32 bits going to store and the lower 32 bits to
     * secondary, each stamped with time.
     */
    public void addValue(long time, long combinedFloatBits) {
        float high = Float.intBitsToFloat((int) (combinedFloatBits >> 32));
        float low = Float.intBitsToFloat((int) (combinedFloatBits & 0xffffffffL));
        ((AxisTracker) store).add(high, time);
        ((AxisTracker) secondary).add(low, time);
    }

    /**
     * Drops every entry and resets the byte count. The protected set in secondary is kept.
     */
    public void clear() {
        LinkedHashMap storeLocal = (LinkedHashMap) store;
        CollectionJoiner.toList(storeLocal.keySet());
        storeLocal.clear();
        totalBytes = 0L;
    }

    /**
     * A miss returns null and leaves the order unchanged.
     */
    public BitmapHolder get(String str) {
        LinkedHashMap storeLocal = (LinkedHashMap) store;
        BitmapCacheEntry entry = (BitmapCacheEntry) storeLocal.remove(str);
        if (entry == null) {
            return null;
        }
        storeLocal.put(str, entry);
        return entry.ref;
    }

    /**
     * Replaces the protected set. Keys are matched through StringUtils.baseName, not compared
     * whole.
     */
    public void protectKeys(HashSet hashSet) {
        LinkedHashMap storeLocal = (LinkedHashMap) store;
        this.secondary = hashSet;
        if (!hashSet.isEmpty()) {
            // Protected entries move to the end so trimming reaches them last.
            ArrayList matching = new ArrayList();
            // Keys are collected first and moved afterwards, because reinserting while iterating
            // keySet would throw ConcurrentModificationException.
            for (Object obj : storeLocal.keySet()) {
                String key = (String) obj;
                if (hashSet.contains(StringUtils.baseName(key))) {
                    matching.add(obj);
                }
            }
            int size = matching.size();
            for (int i = 0; i < size; i++) {
                String key = (String) matching.get(i);
                Object value = storeLocal.remove(key);
                storeLocal.put(key, value);
            }
        }
    }

    /**
     * Returns the keys that were dropped, the new key itself when the image is too big to keep, or
     * an empty list.
     */
    public List<String> putAndTrim(String str, BitmapHolder imageProvider) {
        LinkedHashMap storeLocal = (LinkedHashMap) store;
        Bitmap instance = imageProvider.bitmap;
        long allocationByteCount = (long) instance.getAllocationByteCount();
        if (allocationByteCount <= 0) {
            // When the bitmap reports no allocation size, width × height × 4 is used instead. For
            // example, 1000 × 1500 gives 6,000,000 bytes.
            allocationByteCount = ((long) instance.getWidth()) * ((long) instance.getHeight()) * 4;
        }
        if (allocationByteCount < 0) {
            allocationByteCount = 0;
        }

        // The old entry for the same key is removed and its bytes subtracted first, so replacing
        // an image never counts it twice.
        BitmapCacheEntry previous = (BitmapCacheEntry) storeLocal.remove(str);
        if (previous != null) {
            totalBytes -= previous.bytes;
        }

        // An image larger than the whole budget is not stored and its own key is returned. Any
        // earlier entry under that key is already gone at this point.
        if (allocationByteCount > 33554432L) {
            return CoroutineUtils.listOf(str);
        }

        storeLocal.put(str, new BitmapCacheEntry(imageProvider, new BitmapHolder(instance), allocationByteCount));
        long totalBytesLocal = totalBytes + allocationByteCount;
        totalBytes = totalBytesLocal;

        if (totalBytesLocal <= 33554432L) {
            return EmptyList.INSTANCE;
        }

        // The first pass spares protected keys; the second evicts them too if still over budget.
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 2; i++) {
            Iterator it = storeLocal.entrySet().iterator();
            while (totalBytes > 33554432L && it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                BitmapCacheEntry cacheEntry = (BitmapCacheEntry) entry.getValue();
                // The new key is never evicted. Example: over budget, with protected 'p' oldest
                // and 'q' next, pass 0 evicts 'q'; only if the total is still over does pass 1
                // also evict 'p'.
                if (!key.equals(str) && (i != 0 || !((Set) secondary).contains(StringUtils.baseName(key)))) {
                    totalBytes -= cacheEntry.bytes;
                    it.remove();
                    arrayList.add(key);
                }
            }
            if (totalBytes <= 33554432L) {
                break;
            }
        }
        return arrayList;
    }

    /**
     * Matching keys are collected first and then removed, and each removed entry's bytes are
     * subtracted.
     */
    public void removeMatching(ValueFunction predicate) {
        LinkedHashMap storeLocal = (LinkedHashMap) store;
        ArrayList matching = new ArrayList();
        for (Object obj : storeLocal.keySet()) {
            if ((Boolean) predicate.invoke(obj)) {
                matching.add(obj);
            }
        }

        int size = matching.size();
        for (int i = 0; i < size; i++) {
            BitmapCacheEntry removed = (BitmapCacheEntry) storeLocal.remove((String) matching.get(i));
            if (removed == null) {
                continue;
            }
            totalBytes -= removed.bytes;
        }
    }
}
