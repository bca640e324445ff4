/*
 * The bounds an animation of a window's insets moves within: primary the insets at the lower bound,
 * secondary at the upper one.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class BoundsState {
    public final EdgeInsets primary;
    public final EdgeInsets secondary;

    public BoundsState(WindowInsetsAnimation.Bounds bounds) {
        this.primary = EdgeInsets.c(bounds.getLowerBound());
        this.secondary = EdgeInsets.c(bounds.getUpperBound());
    }
}
