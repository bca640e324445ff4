package unnamed;

public final class CachingInvoker implements LayoutCallback {
    public final TrialCalendar delegate;
    public Direction lastDirection;
    public PackedSize lastStart;
    public PackedSize lastEnd;
    public CachedOffset lastResult;

    public CachingInvoker(final TrialCalendar delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long computeOffset(final Rect2 rect2, final long n, final Direction lastDirection, final long n2) {
        final CachedOffset lastResult = this.lastResult;
        if (lastResult != null) {
            final PackedSize lastStart = this.lastStart;
            if (lastStart != null && PackedSize.equal(lastStart.value, n) && this.lastDirection == lastDirection) {
                final PackedSize lastEnd = this.lastEnd;
                if (lastEnd != null && PackedSize.equal(lastEnd.value, n2)) {
                    return lastResult.value;
                }
            }
        }
        final long a = this.delegate.calculatePosition(rect2, n, lastDirection, n2);
        this.lastStart = new PackedSize(n);
        this.lastDirection = lastDirection;
        this.lastEnd = new PackedSize(n2);
        this.lastResult = new CachedOffset(a);
        return a;
    }
}
