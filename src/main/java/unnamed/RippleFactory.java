/*
 * The ripple indication of a pressed control: bounded or not, of a radius (NaN for the control's
 * size); the mask marks the arguments left at their defaults (1 bounded true, 2 radius, 4 colour).
 * It only concerns drawing, which this stand-in of the renderer does not do.
 */
package unnamed;

public final class RippleFactory {

    public static Ripple ripple(boolean bounded, float radius, int mask) {
        return new Ripple((mask & 1) != 0 || bounded, (mask & 2) != 0 ? Float.NaN : radius);
    }

    public static final class Ripple {
        public final boolean bounded;
        public final float radius;

        public Ripple(boolean bounded, float radius) {
            this.bounded = bounded;
            this.radius = radius;
        }
    }

    private RippleFactory() {
    }
}
