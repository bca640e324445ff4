/*
 * Exposes two ValueCallback values, one read as the callback and one as the key.
 */
package unnamed;

public interface Keyed {
    public ValueCallback getCallback();
    public ValueCallback getKey();
}
