/*
 * Helpers called under this short name: l gives the frame clock of a coroutine context (the
 * runtime's MonotonicFrameClock element), or null when it has none.
 */
package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.coroutines.CoroutineContext;

public final class FrameClockAndWeightUtils {
    private FrameClockAndWeightUtils() {
    }

    public static MonotonicFrameClock l(CoroutineContext context) {
        return (MonotonicFrameClock) context.get(MonotonicFrameClock.Key);
    }

    // What a child of a row or column tells its parent (z32), or null.
    public static z32 n(Remeasurer child) {
        Object data = child instanceof ItemPlaceable ? ((ItemPlaceable) child).parentData() : null;
        return data instanceof z32 ? (z32) data : null;
    }

    // The weight of a row or column child, 0 without parent data.
    public static float p(z32 data) {
        return data != null ? data.a : 0.0f;
    }
}
