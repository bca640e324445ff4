/*
 * Sizes in whole pixels packed into a long, width in the high 32 bits and height in the low 32:
 * packSize gives the same size as packed floats, equalsPacked compares two, formatPacked writes one
 * as "width x height".
 */
package unnamed;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static long packSize(long size) {
        return FloatMath.pack((float) (int) (size >> 32), (float) (int) size);
    }

    public static boolean equalsPacked(long first, long second) {
        return first == second;
    }

    public static String formatPacked(long size) {
        return (int) (size >> 32) + " x " + (int) size;
    }
}
