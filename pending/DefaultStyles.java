/*
 * Holds one local key, DEFAULT_STYLE, built once at class load from a DefaultFactory with tag 19.
 */
package unnamed;

public abstract class DefaultStyles {
    public static final LocalKey DEFAULT_STYLE;

    static {
        DefaultFactory defaultFactory = new DefaultFactory((byte) 19);
        DEFAULT_STYLE = new LocalKey(defaultFactory, (byte) 0);
    }
}
