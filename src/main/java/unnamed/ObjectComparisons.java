/*
 * Null-safe equality under the name some code calls (KotlinIntrinsics.z, Intrinsics.areEqual).
 */
package unnamed;

public final class ObjectComparisons {
    private ObjectComparisons() {
    }

    public static boolean areEqual(Object first, Object second) {
        return KotlinIntrinsics.z(first, second);
    }
}
