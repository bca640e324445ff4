/*
 * Holds one local key, DEFAULT_STYLE, built once at class load from a DefaultValueProvider with tag 19.
 */
package unnamed;

public abstract class DefaultStyles {
    public static final LocalKey DEFAULT_STYLE;

    static {
        DefaultValueProvider defaultFactory = new DefaultValueProvider((byte) 19);
        DEFAULT_STYLE = new LocalKey(defaultFactory, (byte) 0);
    }
}
