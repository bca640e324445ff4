/*
 * The text form of a dp value: the number followed by ".dp", or "Dp.Unspecified" for NaN, the
 * value that stands for no size.
 */
package unnamed;

public final class FloatFormat {
    private FloatFormat() {
    }

    public static String format(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
