/*
 * A white point of a colour space as CIE xy chromaticity coordinates.
 */
package unnamed;

/**
 * A value type for one chromaticity point: two points are equal exactly when both float
 * coordinates compare equal with ==, and the hash mixes the two coordinates' hashes.
 */
public final class ChromaticityPoint {
    public final float x;
    public final float y;

    public ChromaticityPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ChromaticityPoint && ((ChromaticityPoint) obj).x == this.x
                && ((ChromaticityPoint) obj).y == this.y);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.x) * 31 + Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        // For x 0.5 and y 0.25 this gives "WhitePoint(x=0.5, y=0.25)".
        return "WhitePoint(x=" + this.x + ", y=" + this.y + ")";
    }
}
