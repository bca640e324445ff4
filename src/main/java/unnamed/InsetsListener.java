/*
 * Follows the insets animations of a dialog's layout (DialogLayout), letting them go on to the views inside:
 * each frame's insets are adjusted as the layout adjusts insets it is given, and the bounds stay as
 * they are.
 */
package unnamed;

import java.util.List;

public final class InsetsListener extends InsetsOwner {
    public final DialogLayout layout;

    public InsetsListener(DialogLayout layout) {
        super(android.view.WindowInsetsAnimation.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        this.layout = layout;
    }

    @Override
    public void onPrepare(AnimationHost animation) {
    }

    @Override
    public BoundsState animate(AnimationHost animation, BoundsState bounds) {
        return bounds;
    }

    @Override
    public WindowInsetsCompat dispatch(WindowInsetsCompat insets, List running) {
        return this.layout.applyInsets(this.layout, insets);
    }

    @Override
    public void onEnd(AnimationHost animation) {
    }
}
