/*
 * Collection helpers some files call under this name: addAll is kotlin's MutableCollection.addAll
 * of an iterable.
 */
package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class CollectionSort {
    private CollectionSort() {
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
