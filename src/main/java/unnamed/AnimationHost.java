/*
 * One animation of a window's insets as the app follows it: the inset types it animates, its
 * interpolator and duration, and state, where it stands (its fraction, through the platform's
 * animation when there is one: AnimationHandle).
 */
package unnamed;

import android.view.animation.Interpolator;

public final class AnimationHost {
    public AnimationProgress state;

    public AnimationHost(int typeMask, Interpolator interpolator, long durationMillis) {
        this.state = new AnimationProgress(typeMask, interpolator, durationMillis);
    }
}
