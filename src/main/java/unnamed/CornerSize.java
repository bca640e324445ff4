/*
 * The size of one rounded corner: a percentage of the shorter side (50 makes a pill or a circle),
 * or, made by dp, a radius in dp.
 */
package unnamed;

public final class CornerSize {
    public final float percent;
    public final float radius;

    public CornerSize(float percent) {
        this(percent, Float.NaN);
    }

    private CornerSize(float percent, float radius) {
        this.percent = percent;
        this.radius = radius;
    }

    public static CornerSize dp(float radius) {
        return new CornerSize(Float.NaN, radius);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CornerSize && Float.compare(((CornerSize) obj).percent, this.percent) == 0
                && Float.compare(((CornerSize) obj).radius, this.radius) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.percent) * 31 + Float.hashCode(this.radius);
    }
}
