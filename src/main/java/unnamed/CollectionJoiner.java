/*
 * Kotlin's collection helpers under the names the files call them by.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    // A list holding the elements in iteration order.
    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }
}
