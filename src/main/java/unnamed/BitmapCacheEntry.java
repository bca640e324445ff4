/*
 * One entry of BitmapLruCache: the holder that was stored, the image handed out for it, and the
 * bytes it counts against the cache's budget.
 */
package unnamed;

public final class BitmapCacheEntry {
    public final BitmapHolder source;
    public final BitmapHolder ref;
    public final long bytes;

    public BitmapCacheEntry(BitmapHolder source, BitmapHolder ref, long bytes) {
        this.source = source;
        this.ref = ref;
        this.bytes = bytes;
    }
}
