/*
 * Short names for reading and copying packed constraints: j, h, i and g give the minimum width,
 * maximum width, minimum height and maximum height, and a copies with a mask of limits to keep.
 * Each delegates to LayoutConstraints.
 */
package unnamed;

public final class ConstraintsUtils {

    private ConstraintsUtils() {
    }

    public static long a(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return LayoutConstraints.copy(constraints, minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    public static int g(long constraints) {
        return LayoutConstraints.maxHeight(constraints);
    }

    public static int h(long constraints) {
        return LayoutConstraints.maxWidth(constraints);
    }

    public static int i(long constraints) {
        return LayoutConstraints.minHeight(constraints);
    }

    public static int j(long constraints) {
        return LayoutConstraints.minWidth(constraints);
    }
}
