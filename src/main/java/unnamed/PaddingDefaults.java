/*
 * Sets DEFAULT_VALUE to 0 in its static initializer and converts a packed color value without
 * keeping the result.
 */
package unnamed;

public abstract class PaddingDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        CharUtils.toColor(4284900966L);
        if (0.0f < 0.0f) {
            InlineChecks.fail("Padding must be non-negative");
        }
    }
}
