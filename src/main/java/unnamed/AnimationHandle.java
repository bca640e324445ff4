/*
 * Where an animation of a window's insets stands when the platform runs it: the platform's
 * WindowInsetsAnimation keeps the fraction and interpolates it.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class AnimationHandle extends AnimationProgress {
    public final WindowInsetsAnimation animation;

    public AnimationHandle(WindowInsetsAnimation animation) {
        super(animation.getTypeMask(), null, animation.getDurationMillis());
        this.animation = animation;
    }

    @Override
    public void setFraction(float fraction) {
        this.animation.setFraction(fraction);
    }

    @Override
    public float getInterpolatedFraction() {
        return this.animation.getInterpolatedFraction();
    }
}
