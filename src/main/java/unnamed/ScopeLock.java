/*
 * The state of a lazy grid (or list): the first item in view and how far it is scrolled off, and
 * what the last layout placed (layoutInfo, snapshot state, so readers follow it).
 */
package unnamed;

public final class ScopeLock {
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;
    public final LazyState layoutInfo = ComposeUiUtilKt.mutableStateOf(GridLayoutInfo.EMPTY);
    // What a prefetch of the items near the visible ones reads (CoreHelper.collectItems and
    // measureItem): no lookahead pass runs here, so the approach layout is never taken, and
    // requests run at normal priority.
    public boolean hasLookaheadOccurred;
    public GridLayoutInfo approachLayoutInfo;
    public boolean executeRequestsInHighPriorityMode;
    public final PrefetchStateStore prefetchState = new PrefetchStateStore();

    public ScopeLock(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    public final GridLayoutInfo layoutInfo() {
        return (GridLayoutInfo) this.layoutInfo.getValue();
    }


    // Stops whatever moves the grid before its items are replaced. This grid lays out all its items
    // and never scrolls, so nothing is ever running.
    public static void cancelAll(ScopeLock state) {
    }
}
