/*
 * Number helpers called from Java, each delegating to kotlin.ranges: clamp keeps a value within a
 * range.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
