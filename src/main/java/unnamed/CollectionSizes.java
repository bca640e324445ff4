/*
 * The capacity a copy of an iterable starts with, under the name the shelf screens call: its size
 * when it is a collection, the default otherwise.
 */
package unnamed;

import java.util.Collection;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
