/*
 * Wraps a LayoutCallback and remembers its most recent computeOffset call. When the rectangle,
 * direction and both packed sizes match that call, the stored offset is returned without calling
 * the delegate. Only one result is kept, so alternating between two inputs recomputes every time.
 */
package unnamed;

public final class CachingInvoker implements LayoutCallback {
    public final LayoutCallback delegate;
    public Rect2 lastRect;
    public Direction lastDirection;
    public PackedSize lastStart;
    public PackedSize lastEnd;
    public FloatMath lastResult;

    public CachingInvoker(final LayoutCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long computeOffset(final Rect2 rect2, final long n, final Direction lastDirection, final long n2) {
        final FloatMath lastResult = this.lastResult;
        // A null lastResult means nothing has been cached yet, so the delegate always runs on the
        // first call.
        if (lastResult != null) {
            final PackedSize lastStart = this.lastStart;
            if (lastStart != null && LongComparisons.isEqual(lastStart.packed, n) && this.lastDirection == lastDirection
                    && java.util.Objects.equals(rect2, this.lastRect)) {
                final PackedSize lastEnd = this.lastEnd;
                if (lastEnd != null && LongComparisons.isEqual(lastEnd.packed, n2)) {
                    return lastResult.value;
                }
            }
        }
        // On any mismatch the delegate runs and all five fields are overwritten together, so the
        // cache describes exactly one call.
        final long a = this.delegate.computeOffset(rect2, n, lastDirection, n2);
        this.lastRect = rect2;
        this.lastStart = new PackedSize(n);
        this.lastDirection = lastDirection;
        this.lastEnd = new PackedSize(n2);
        this.lastResult = new FloatMath(a);
        return a;
    }
}
