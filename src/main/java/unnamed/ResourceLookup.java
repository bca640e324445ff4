/*
 * The app's current localizer under the name some screens call it by: the dialect StringResolver
 * holds (the catalog's, or the message keys themselves until a catalog is set).
 */
package unnamed;

public final class ResourceLookup {
    public static Dialect get() {
        return StringResolver.current();
    }

    private ResourceLookup() {
    }
}
