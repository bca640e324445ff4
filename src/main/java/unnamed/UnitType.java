/*
 * The unit of a text size: none given, scaled pixels, or a multiple of the font size.
 */
package unnamed;

public enum UnitType {
    Unspecified,
    Sp,
    Em;

    // Whether two packed units (BookStyle.type) are the same.
    public static boolean same(long a, long b) {
        return a == b;
    }
}
