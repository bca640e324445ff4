/*
 * The range of item indices near a lazy layout's first visible item, kept in snapshot state: the
 * window of slidingWindowSize items that holds the first visible one, widened by extraItemCount
 * on each side (never below 0). a(first) moves it when the first visible item changes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.ranges.IntRange;

public final class LazyLayoutNearestRangeState {
    private final int slidingWindowSize;
    private final int extraItemCount;
    private final MutableState range;
    private int lastFirstVisibleItem;

    public LazyLayoutNearestRangeState(int firstVisibleItem, int slidingWindowSize, int extraItemCount) {
        this.slidingWindowSize = slidingWindowSize;
        this.extraItemCount = extraItemCount;
        this.lastFirstVisibleItem = firstVisibleItem;
        this.range = SnapshotStateKt.mutableStateOf(nearestRange(firstVisibleItem), SnapshotStateKt.structuralEqualityPolicy());
    }

    public IntRange getValue() {
        return (IntRange) range.getValue();
    }

    public void a(int firstVisibleItem) {
        if (firstVisibleItem != lastFirstVisibleItem) {
            lastFirstVisibleItem = firstVisibleItem;
            range.setValue(nearestRange(firstVisibleItem));
        }
    }

    // For example a window of 30 with 100 extra around first item 45 gives 0 until 160.
    private IntRange nearestRange(int firstVisibleItem) {
        int windowStart = slidingWindowSize * (firstVisibleItem / slidingWindowSize);
        int start = Math.max(windowStart - extraItemCount, 0);
        int end = windowStart + slidingWindowSize + extraItemCount;
        return new IntRange(start, end - 1);
    }
}
