/*
 * One animation of a window's insets as the app follows it: the inset types it animates, its
 * interpolator and duration, and state, where it stands (its fraction, through the platform's
 * animation when there is one: AnimationHandle). setListener has a view's insets animations followed
 * by an InsetsOwner (through InsetsAnimationCallback).
 */
package unnamed;

import android.view.animation.Interpolator;

public final class AnimationHost {
    public AnimationProgress state;

    public AnimationHost(int typeMask, Interpolator interpolator, long durationMillis) {
        this.state = new AnimationProgress(typeMask, interpolator, durationMillis);
    }

    public static void setListener(android.view.View view, InsetsOwner owner) {
        view.setWindowInsetsAnimationCallback(new InsetsAnimationCallback(owner));
    }
}
