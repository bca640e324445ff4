/*
 * Collection helpers called from Java, each delegating to kotlin.collections.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    // A read-only list of the one element.
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    // A read-only list of the array's elements; an array argument picks this one, not the above.
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
