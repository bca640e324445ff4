/*
 * An animation of one float: b gives the value at a play time (nanoseconds) between an initial and
 * a target value, c the velocity there, and d how long the whole animation runs, in nanoseconds.
 */
package unnamed;

public interface FloatAnimationSpec {
    float b(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float c(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long d(float initialValue, float targetValue, float initialVelocity);
}
