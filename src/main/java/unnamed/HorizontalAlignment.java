/*
 * Computes a horizontal offset for content of a given width inside the available width, using a
 * Bias and no margin.
 */
package unnamed;

public final class HorizontalAlignment implements OffsetPolicy {
    public final Bias alignment;

    public HorizontalAlignment(Bias bias) {
        this.alignment = bias;
    }

    @Override // unnamed.OffsetPolicy
    public final int computeOffset(Rect2 rect2, long size, int width, LayoutDirection layoutDirection) {
        // The upper 32 bits of the packed size hold the available width.
        int available = (int) (size >> 32);
        if (width < available) {
            // When the content fits, the alignment's offset is clamped to the range 0 to available
            // - width, which keeps the content inside.
            return CoroutineUtils.clamp(this.alignment.align(width, available, layoutDirection), 0, available - width);
        }
        // When it does not fit, the factor is always 1, so the result is minus half the overflow:
        // available 100 and width 140 give -20 in either direction.
        return Math.round((1.0f + (layoutDirection == LayoutDirection.Ltr ? 0.0f : -0.0f)) * ((available - width) / 2.0f));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        HorizontalAlignment horizontalAlignment = obj instanceof HorizontalAlignment ? (HorizontalAlignment) obj : null;
        return horizontalAlignment != null && this.alignment.equals(horizontalAlignment.alignment);
    }

    public final int hashCode() {
        // Integer.hashCode(0) is 0, so the hash is 31 times the bias's float hash.
        return Integer.hashCode(0) + (Float.hashCode(this.alignment.bias) * 31);
    }

    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ", margin=0)";
    }
}
