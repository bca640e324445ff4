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

    // What a child of a row or column tells its parent (RowColumnParentData), or null.
    public static RowColumnParentData n(Remeasurer child) {
        Object data = child instanceof ItemPlaceable ? ((ItemPlaceable) child).parentData() : null;
        return data instanceof RowColumnParentData ? (RowColumnParentData) data : null;
    }

    // The weight of a row or column child, 0 without parent data.
    public static float p(RowColumnParentData data) {
        return data != null ? data.a : 0.0f;
    }
}
