/*
 * A page read ahead by the page loader: its key and index (ContinuationDispatcher kind 7 keeps its
 * page while the cache has none of it).
 */
package unnamed;

public final class PrefetchLoad {
    public final String key;
    public final int pageIndex;

    public PrefetchLoad(String key, int pageIndex) {
        this.key = key;
        this.pageIndex = pageIndex;
    }
}
