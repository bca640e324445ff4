/*
 * The key an entry of an archive's index is matched to a page by (kind 0): its name, the path the
 * page was built from (ResourceBackedSource's catalog constructor).
 */
package unnamed;

public final class CatalogEntryMatcher implements ValueCallback {
    public final byte kind;

    public CatalogEntryMatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        return ((ArchiveEntry) entry).name;
    }
}
