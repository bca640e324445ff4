/*
 * Equality of packed values held in longs (colours, offsets, sizes).
 */
package unnamed;

public final class LongComparator {

    private LongComparator() {
    }

    public static boolean equalsLong(long first, long second) {
        return first == second;
    }
}
