/*
 * What a scroll container knows when it brings content into view: its viewport size (width high,
 * height low), whether it is placed yet (placementNanos, -1 before), the requests waiting
 * (requesters), and whether a request made while it was not placed waits too (isPending,
 * pendingRequest). relocationOffset gives how far to scroll so a rectangle shows within the
 * viewport (0 on an axis where it already shows, or where it is larger than the viewport and
 * covers it); tryProcess tells whether a rectangle shows already; calculateOffset is the scroll
 * still needed along the container's axis for the pending request.
 */
package unnamed;

import java.util.function.Supplier;

public final class BringIntoViewState {
    public final RequesterList requesters = new RequesterList();
    public final boolean vertical;
    public long placementNanos = -1L;
    public long size;
    public boolean isPending;
    public Supplier<FloatRect> pendingRequest = () -> null;

    public BringIntoViewState(boolean vertical) {
        this.vertical = vertical;
    }

    public final long viewportSize() {
        return this.size;
    }

    private static float distance(float leading, float trailing, float containerSize) {
        if (leading >= 0.0f && trailing <= containerSize) {
            return 0.0f;
        }
        if (leading < 0.0f && trailing > containerSize) {
            return 0.0f;
        }
        return Math.abs(leading) < Math.abs(trailing - containerSize) ? leading : trailing - containerSize;
    }

    public final long relocationOffset(FloatRect target, long containerSize, long unused) {
        float width = (int) (containerSize >> 32);
        float height = (int) (containerSize & 4294967295L);
        return FloatMath.pack(distance(target.left, target.right, width), distance(target.top, target.bottom, height));
    }

    public static boolean tryProcess(BringIntoViewState state, FloatRect rect, long unused, long unused2, int mask) {
        return state.relocationOffset(rect, state.size, 0L) == FloatMath.pack(0.0f, 0.0f);
    }

    public final float calculateOffset(ScrollRequest request, long unused) {
        FloatRect pending = this.isPending ? this.pendingRequest.get() : null;
        if (pending == null) {
            return 0.0f;
        }
        long offset = relocationOffset(pending, this.size, 0L);
        return this.vertical ? FloatMath.y(offset) : FloatMath.x(offset);
    }
}
