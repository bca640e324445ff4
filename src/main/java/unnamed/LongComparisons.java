/*
 * Comparisons of longs under the name some code calls: isEqual tells whether two are the same.
 */
package unnamed;

public final class LongComparisons {
    private LongComparisons() {
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }
}
