/*
 * Picks a decode target from the view size, reading mode and fit mode. Continuous scroll or
 * fit-width mode uses the rounded width in a SizedScale with Long.MAX_VALUE as its second
 * argument. Other modes use the rounded larger side in a DefaultScale. A zero or negative size
 * returns the default limit, and equality and hashing go through a Callback0 delegate.
 */
package unnamed;

public final class DecodeTargetPolicy implements Defaults, DelegatingFunction {
    public final DecodeTarget decodeTarget(int width, int height, ReadingMode viewMode, FitMode fit) {
        if (width > 0 && height > 0) {
            int minStep = 256;
            // Sizes are rounded up to a multiple of 256 and kept at 1024 or more.
            if (viewMode != ReadingMode.continuousScroll && fit != FitMode.fitWidth) {
                // The clamp to 2147483392 keeps the +255 from overflowing int.
                int max = Math.max(width, height);
                // Example: for width 600 and height 1300, the larger side 1300 rounds up to 1536.
                // In the width-based branch, 600 rounds up to 768 and is then raised to 1024.
                return new DefaultScale(Math.max(max > 0
                        ? Math.max((Math.min(max, 2147483392) + 255) / 256 * 256, 256) : minStep, 1024));
            }
            return new SizedScale(Math.max(width > 0
                    ? Math.max((Math.min(width, 2147483392) + 255) / 256 * 256, 256) : minStep, 1024), Long.MAX_VALUE);
        }
        return SampleStorageHelper.DEFAULT_LIMIT;
    }

    @Override
    public final Callback0 getDelegate() {
        return new Callback0(4, SampleStorageHelper.NONE, SampleStorageHelper.class, "target", "target(IILjp/watrix/raikiri/core/book/ViewMode;Ljp/watrix/raikiri/core/book/FitMode;)Ljp/watrix/raikiri/core/image/DecodeTarget;", 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any object that is both a Defaults and a DelegatingFunction with an equal
        // delegate, not only to another DecodeTargetPolicy.
        if ((obj instanceof Defaults) && (obj instanceof DelegatingFunction)) {
            return getDelegate().equals(((DelegatingFunction) obj).getDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getDelegate().hashCode();
    }
}
