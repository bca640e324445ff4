/*
 * Describes a fixed-duration animation with no delay. b interpolates between the initial and
 * target values using the eased fraction of elapsed time. c estimates velocity by differencing b
 * over the last millisecond, and d reports the total length in nanoseconds.
 */
package unnamed;

public final class EasingAnimationSpec implements FloatAnimationSpec {

    public final int durationMillis;
    public final Easing easing;
    public final long durationNanos;
    public final long delayNanos;

    public EasingAnimationSpec(int durationMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
        this.durationNanos = ((long)durationMillis) * 1000000L;
        this.delayNanos = 0L;
    }

    @Override
    public final float b(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long onTimeNanos = playTimeNanos - this.delayNanos;
        if (onTimeNanos < 0) {
            onTimeNanos = 0;
        }
        long clampedNanos = onTimeNanos > this.durationNanos ? this.durationNanos : onTimeNanos;
        // A zero duration jumps straight to the target and avoids division by zero. Example: a 300
        // ms duration and 150 ms of play time give a fraction of 0.5.
        float fraction = this.durationMillis == 0 ? 1.0f : ((float) clampedNanos) / this.durationNanos;
        float transformedFraction = this.easing.b(fraction);
        return (transformedFraction * targetValue) + ((1.0f - transformedFraction) * initialValue);
    }

    @Override
    public final float c(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long onTimeNanos = playTimeNanos - this.delayNanos;
        if (onTimeNanos < 0) {
            onTimeNanos = 0;
        }
        long clampedNanos = onTimeNanos > this.durationNanos ? this.durationNanos : onTimeNanos;
        if (clampedNanos == 0) {
            return initialVelocity;
        }
        // The earlier sample may fall before zero, which b clamps to zero. Multiplying the
        // one-millisecond difference by 1000 gives the change per second.
        float previousValue = b(clampedNanos - 1000000L, initialValue, targetValue, initialVelocity);
        float currentValue = b(clampedNanos, initialValue, targetValue, initialVelocity);
        return (currentValue - previousValue) * 1000.0f;
    }

    @Override
    public final long d(float initialValue, float targetValue, float initialVelocity) {
        return this.delayNanos + this.durationNanos;
    }
}
