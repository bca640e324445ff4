/*
 * A horizontal alignment by bias: -1 is the start edge, 0 the centre and 1 the end edge, mirrored
 * when the layout direction is right to left. align gives the offset of content of the given size
 * inside the given space. START and CENTER are the common ones.
 */
package unnamed;

public final class Bias {
    public static final Bias START = new Bias(-1.0f);
    public static final Bias CENTER = new Bias(0.0f);

    public final float bias;

    public Bias(float bias) {
        this.bias = bias;
    }

    public final int align(int size, int space, LayoutDirection layoutDirection) {
        float center = (space - size) / 2.0f;
        float resolved = layoutDirection == LayoutDirection.Ltr ? this.bias : -this.bias;
        return Math.round(center * (1.0f + resolved));
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Bias && Float.compare(this.bias, ((Bias) obj).bias) == 0);
    }

    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    public final String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }
}
