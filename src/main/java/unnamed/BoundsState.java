/*
 * The bounds an animation of a window's insets moves within: primary the insets at the lower bound,
 * secondary at the upper one.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class BoundsState {
    public final wp0 primary;
    public final wp0 secondary;

    public BoundsState(WindowInsetsAnimation.Bounds bounds) {
        this.primary = wp0.c(bounds.getLowerBound());
        this.secondary = wp0.c(bounds.getUpperBound());
    }
}
