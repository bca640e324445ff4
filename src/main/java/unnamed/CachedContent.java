/*
 * One item's entry in a lazy layout's content cache: the cache it belongs to (owner), the item's
 * last known index, its key and content type, and the composable content made for it on first
 * request (null until then).
 */
package unnamed;

public final class CachedContent {
    public final Object owner;
    public int index;
    public final Object key;
    public final Object contentType;
    public ComposableLambda content;

    public CachedContent(Object owner, int index, Object key, Object contentType) {
        this.owner = owner;
        this.index = index;
        this.key = key;
        this.contentType = contentType;
    }
}
