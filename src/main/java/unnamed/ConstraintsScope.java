/*
 * What the content of a BoxWithConstraints knows of the room it is given: the constraints, and the
 * smallest and largest width and height they allow in dp (Infinity where unbounded).
 */
package unnamed;

public final class ConstraintsScope {
    public final long constraints;
    public final float density;

    public ConstraintsScope(long constraints, float density) {
        this.constraints = constraints;
        this.density = density;
    }

    public final float minWidth() {
        return LayoutConstraints.minWidth(this.constraints) / this.density;
    }

    public final float maxWidth() {
        int max = LayoutConstraints.maxWidth(this.constraints);
        return max == LayoutConstraints.INFINITY ? Float.POSITIVE_INFINITY : max / this.density;
    }

    public final float minHeight() {
        return LayoutConstraints.minHeight(this.constraints) / this.density;
    }

    public final float maxHeight() {
        int max = LayoutConstraints.maxHeight(this.constraints);
        return max == LayoutConstraints.INFINITY ? Float.POSITIVE_INFINITY : max / this.density;
    }


    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ConstraintsScope && ((ConstraintsScope) obj).constraints == this.constraints
                && ((ConstraintsScope) obj).density == this.density;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.constraints) * 31 + Float.hashCode(this.density);
    }
}
