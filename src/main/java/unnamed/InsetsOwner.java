/*
 * What follows the animations of a window's insets (InsetsAnimationCallback hands them on): one is
 * prepared, starts within bounds (animate may narrow them), progresses with the insets of each frame
 * and the animations running (dispatch gives the insets left for the views inside), and ends.
 * dispatchMode tells the platform whether the views inside get the callbacks too.
 */
package unnamed;

import java.util.List;

public abstract class InsetsOwner {
    public final int dispatchMode;

    public InsetsOwner(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public abstract void onPrepare(AnimationHost animation);

    public abstract BoundsState animate(AnimationHost animation, BoundsState bounds);

    public abstract WindowInsetsCompat dispatch(WindowInsetsCompat insets, List running);

    public abstract void onEnd(AnimationHost animation);
}
