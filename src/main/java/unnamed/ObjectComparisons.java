/*
 * Null-safe equality under the name some code calls (tr0.z, Intrinsics.areEqual).
 */
package unnamed;

public final class ObjectComparisons {
    private ObjectComparisons() {
    }

    public static boolean areEqual(Object first, Object second) {
        return tr0.z(first, second);
    }
}
