/*
 * Offsets in whole pixels packed into a long, x in the high 32 bits and y in the low 32:
 * equalsPacked compares two, plus adds two, formatPacked writes one as "(x, y)".
 */
package unnamed;

public final class OffsetUtils {
    private OffsetUtils() {
    }

    public static boolean equalsPacked(long first, long second) {
        return first == second;
    }

    public static long plus(long first, long second) {
        int x = (int) (first >> 32) + (int) (second >> 32);
        int y = (int) first + (int) second;
        return ((long) x << 32) | (y & 4294967295L);
    }

    public static String formatPacked(long offset) {
        return "(" + (int) (offset >> 32) + ", " + (int) offset + ")";
    }
}
