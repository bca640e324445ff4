/*
 * The shared empty read-only map, kotlin's emptyMap().
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class lc0 {
    public static final Map e = MapsKt.emptyMap();

    private lc0() {
    }
}
