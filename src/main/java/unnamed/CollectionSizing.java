/*
 * The initial capacity of a hash map or set meant to hold a given number of elements without
 * growing (kotlin's mapCapacity).
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class CollectionSizing {
    private CollectionSizing() {
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
