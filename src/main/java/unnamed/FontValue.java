/*
 * What the catalog loaded for one list of names: the user's strings holder (or null) and the
 * source's cache key it was loaded under.
 */
package unnamed;

public final class FontValue {
    public final Object spec;
    public final String key;

    public FontValue(Object spec, String key) {
        this.spec = spec;
        this.key = key;
    }
}
