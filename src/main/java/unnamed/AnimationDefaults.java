/*
 * The default animation of a transition's values: c is a spring without bounce (damping ratio 1)
 * of medium stiffness (1500), which settles once it is within 0.01 of its target.
 */
package unnamed;

public final class AnimationDefaults {
    public static final Spring c = new Spring(1500.0f);

    private AnimationDefaults() {
    }

    /**
     * A critically damped spring: the distance to the target decays as (d0 + (v0 + w d0) t) e^(-w t),
     * w the square root of the stiffness.
     */
    public static final class Spring implements FloatAnimationSpec {
        public final float stiffness;

        public Spring(float stiffness) {
            this.stiffness = stiffness;
        }

        @Override
        public final float b(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
            double w = Math.sqrt(this.stiffness);
            double t = playTimeNanos / 1.0e9;
            double d0 = initialValue - targetValue;
            double c2 = initialVelocity + w * d0;
            return (float) (targetValue + (d0 + c2 * t) * Math.exp(-w * t));
        }

        @Override
        public final float c(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
            double w = Math.sqrt(this.stiffness);
            double t = playTimeNanos / 1.0e9;
            double d0 = initialValue - targetValue;
            double c2 = initialVelocity + w * d0;
            return (float) ((c2 - w * (d0 + c2 * t)) * Math.exp(-w * t));
        }

        @Override
        public final long d(float initialValue, float targetValue, float initialVelocity) {
            long nanos = 0L;
            while (nanos < 10_000_000_000L && (Math.abs(b(nanos, initialValue, targetValue, initialVelocity) - targetValue) > 0.01f
                    || Math.abs(c(nanos, initialValue, targetValue, initialVelocity)) > 0.01f)) {
                nanos += 1_000_000L;
            }
            return nanos;
        }
    }
}
