/*
 * A vertical alignment by bias: -1 is the top edge, 0 the centre and 1 the bottom edge. a(size,
 * space) gives the offset of content of the given height inside the given space.
 */
package unnamed;

public final class VerticalBiasAlignment {
    public final float a;

    public VerticalBiasAlignment(float bias) {
        this.a = bias;
    }

    public final int a(int size, int space) {
        float center = (space - size) / 2.0f;
        return Math.round(center * (1.0f + this.a));
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof VerticalBiasAlignment && Float.compare(this.a, ((VerticalBiasAlignment) obj).a) == 0);
    }

    public final int hashCode() {
        return Float.hashCode(this.a);
    }

    public final String toString() {
        return "Vertical(bias=" + this.a + ")";
    }
}
