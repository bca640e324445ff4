/*
 * The spring of one dimension of an animated vector (ProfileWrapper kinds 16 and 17 hand it out by
 * index): its damping ratio, its stiffness and the distance under which the value counts as
 * settled (0.01 when none is given).
 */
package unnamed;

public final class FloatSpringSpec implements SlotRecord {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public FloatSpringSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    public FloatSpringSpec(float dampingRatio, float stiffness) {
        this(dampingRatio, stiffness, 0.01f);
    }
}
