/*
 * A shape with rounded corners, each rounded by the given percentage of the shorter side; 50
 * percent makes a circle (or a pill). Compared by the percentage.
 */
package unnamed;

public final class RoundShape {
    public final int percent;

    public RoundShape(int percent) {
        this.percent = percent;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof RoundShape && ((RoundShape) obj).percent == this.percent;
    }

    @Override
    public final int hashCode() {
        return this.percent;
    }
}
