/*
 * Map builders called from Java, delegating to kotlin.collections: X builds a read-only map from
 * pairs, keeping their order; a later pair wins over an earlier one with the same key.
 */
package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapFromPairs {
    private MapFromPairs() {
    }

    public static Map X(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
