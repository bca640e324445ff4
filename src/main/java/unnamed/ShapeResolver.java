/*
 * The shape of the theme a component names by its corner size: a RoundShape whose corners take
 * that many dp, or half the shorter side for CornerFull (resolve gives the shape the stand-in
 * renderer keeps).
 */
package unnamed;

public final class ShapeResolver {
    private ShapeResolver() {
    }

    public static Object resolve(ShapeSize size, Composer composer) {
        return size == ShapeSize.CornerFull ? ShapeSizeHolder.CIRCLE : new RoundedCorners(size.radius);
    }

    public static final class RoundedCorners {
        public final float radius;

        public RoundedCorners(float radius) {
            this.radius = radius;
        }

        @Override
        public final boolean equals(Object obj) {
            return obj instanceof RoundedCorners && ((RoundedCorners) obj).radius == this.radius;
        }

        @Override
        public final int hashCode() {
            return Float.hashCode(this.radius);
        }
    }
}
