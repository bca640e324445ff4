/*
 * An alignment in both directions by bias: -1 is the start or top edge, 0 the centre and 1 the
 * end or bottom edge; the horizontal bias is mirrored when the layout direction is right to left.
 * align gives the packed offset (x high, y low) of content of a packed size inside a packed space
 * (width high, height low). TOP_START and CENTER are the common ones.
 */
package unnamed;

public final class BiasPoint {
    public static final BiasPoint TOP_START = new BiasPoint(-1.0f, -1.0f);
    public static final BiasPoint CENTER = new BiasPoint(0.0f, 0.0f);

    public final float horizontalBias;
    public final float verticalBias;

    public BiasPoint(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    public final long align(long size, long space, LayoutDirection layoutDirection) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2.0f;
        float centerY = ((int) space - (int) size) / 2.0f;
        float bias = layoutDirection == LayoutDirection.Ltr ? this.horizontalBias : -this.horizontalBias;
        int x = Math.round(centerX * (1.0f + bias));
        int y = Math.round(centerY * (1.0f + this.verticalBias));
        return (long) x << 32 | y & 0xffffffffL;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BiasPoint && Float.compare(this.horizontalBias, ((BiasPoint) obj).horizontalBias) == 0
                && Float.compare(this.verticalBias, ((BiasPoint) obj).verticalBias) == 0);
    }

    public final int hashCode() {
        return Float.hashCode(this.horizontalBias) * 31 + Float.hashCode(this.verticalBias);
    }

    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ")";
    }
}
