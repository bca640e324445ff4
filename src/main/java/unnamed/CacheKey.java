/*
 * Pairs a page index with a source and resolves to a new ResolvedPage built from the two, whatever
 * key is passed in.
 */
package unnamed;

public final class CacheKey implements Resolver2 {
    public final int pageIndex;
    public final PageSource source;
    public CacheKey(int pageIndex, PageSource source) {
        this.pageIndex = pageIndex;
        this.source = source;
    }
    @Override
    public final ResolvedItem resolve(ResolveKey key) {
        return new ResolvedPage(pageIndex, source);
    }
    @Override
    public final boolean equals(Object other) {
        return other instanceof CacheKey && (((CacheKey)other).pageIndex == pageIndex) && ReaderUiKt.areEqual(((CacheKey)other).source, source);
    }
    @Override
    public final int hashCode() {
        // The source must be non-null here, since its hashCode is called directly. For example,
        // index 2 with a source hash of 5 gives (62 + 5) * 31 = 2077.
        return (pageIndex * 31 + source.hashCode()) * 31;
    }
}
