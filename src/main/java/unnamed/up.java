/*
 * Collection helpers called from Java, delegating to kotlin.collections: q0 gives the size of an
 * iterable that is a collection, or the default for any other.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class up {
    private up() {
    }

    public static int q0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
