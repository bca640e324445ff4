/*
 * Iterable helpers delegating to kotlin.collections: toCollection lists the elements of any
 * iterable, toSetCopy copies them into a new set in iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class IterableUtils {
    private IterableUtils() {
    }

    public static Collection toCollection(Iterable iterable) {
        return CollectionsKt.toCollection(iterable, new ArrayList());
    }

    public static Set toSetCopy(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }
}
