/*
 * Kotlin's collection helpers under the names the files call them by. checkIndex checks an index
 * of a reversed view and gives the matching index of the wrapped list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    public static int checkIndex(int index, List view) {
        int lastIndex = view.size() - 1;
        if (index < 0 || index > lastIndex) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0, " + lastIndex + "].");
        }
        return lastIndex - index;
    }

    // A list holding the elements in iteration order.
    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    // The element at index, or null when the index is outside the list.
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
