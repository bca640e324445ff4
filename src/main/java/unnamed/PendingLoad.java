/*
 * A page load the page loader waits on: the page's cache key and index (ContinuationDispatcher
 * kind 6 caches its page).
 */
package unnamed;

public final class PendingLoad {
    public final String key;
    public final int pageIndex;

    public PendingLoad(String key, int pageIndex) {
        this.key = key;
        this.pageIndex = pageIndex;
    }
}
