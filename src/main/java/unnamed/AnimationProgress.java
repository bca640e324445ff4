/*
 * Where an animation of a window's insets stands: its fraction (0 to 1), the interpolated fraction
 * its interpolator gives for it (the fraction itself without one), the inset types it animates and
 * its duration.
 */
package unnamed;

import android.view.animation.Interpolator;

public class AnimationProgress {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    public float fraction;

    public AnimationProgress(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public float getInterpolatedFraction() {
        return this.interpolator != null ? this.interpolator.getInterpolation(this.fraction) : this.fraction;
    }
}
