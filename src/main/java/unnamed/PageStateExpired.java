/*
 * The outcome of entering an access key: the key has expired.
 */
package unnamed;

public final class PageStateExpired implements PageState {
    public static final PageStateExpired INSTANCE = new PageStateExpired();

    private PageStateExpired() {
    }
}
