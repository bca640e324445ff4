/*
 * Collection helpers under the name several files call, delegating to kotlin.collections: addAll
 * adds every element of an iterable to a collection.
 */
package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
