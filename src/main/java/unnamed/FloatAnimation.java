/*
 * A float that an animation drives; value is its current value.
 */
package unnamed;

public final class FloatAnimation {
    public float value;
}
