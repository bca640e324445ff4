/*
 * Names for reading and copying packed constraints: minWidth, maxWidth, minHeight and maxHeight
 * give the limits, and copy copies with a mask of limits to keep. Each delegates to
 * LayoutConstraints.
 */
package unnamed;

public final class ConstraintsUtils {

    private ConstraintsUtils() {
    }

    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return LayoutConstraints.copy(constraints, minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    public static int maxHeight(long constraints) {
        return LayoutConstraints.maxHeight(constraints);
    }

    public static int maxWidth(long constraints) {
        return LayoutConstraints.maxWidth(constraints);
    }

    public static int minHeight(long constraints) {
        return LayoutConstraints.minHeight(constraints);
    }

    public static int minWidth(long constraints) {
        return LayoutConstraints.minWidth(constraints);
    }
}
