/*
 * Offsets in whole pixels packed into a long, x in the high 32 bits and y in the low 32:
 * equalsPacked compares two, formatPacked writes one as "(x, y)".
 */
package unnamed;

public final class OffsetUtils {
    private OffsetUtils() {
    }

    public static boolean equalsPacked(long first, long second) {
        return first == second;
    }

    public static String formatPacked(long offset) {
        return "(" + (int) (offset >> 32) + ", " + (int) offset + ")";
    }
}
