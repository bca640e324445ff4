/*
 * The shared empty read-only map, kotlin's emptyMap().
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class SharedEmptyMap {
    public static final Map e = MapsKt.emptyMap();

    private SharedEmptyMap() {
    }
}
