/*
 * A vertical alignment by bias: -1 is the top edge, 0 the centre and 1 the bottom edge. align
 * gives the offset of content of the given height inside the given space. TOP and CENTER are the
 * common ones.
 */
package unnamed;

public final class VerticalBias {
    public static final VerticalBias TOP = new VerticalBias(-1.0f);
    public static final VerticalBias CENTER = new VerticalBias(0.0f);

    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    public final int align(int size, int space) {
        return Math.round((space - size) / 2.0f * (1.0f + this.bias));
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof VerticalBias && Float.compare(this.bias, ((VerticalBias) obj).bias) == 0);
    }

    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    public final String toString() {
        return "Vertical(bias=" + this.bias + ")";
    }
}
