/*
 * Holds the default corner shape used by theme code. The static block reads a size token and keeps
 * nothing.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final CornerShape defaultShape = CornerShape.DEFAULT;

    static {
        int size = SizeTokens.DEFAULT_SIZE;
    }
}
