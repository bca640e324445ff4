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

    // A list of the elements in the comparator's order; equal elements keep their order.
    public static List sorted(Iterable elements, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }
}
