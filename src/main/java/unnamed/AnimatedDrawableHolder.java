/*
 * Holds one AnimatedImageDrawable in a final field set at construction, with no other behavior.
 */
package unnamed;

import android.graphics.drawable.AnimatedImageDrawable;

public final class AnimatedDrawableHolder {
    public final AnimatedImageDrawable drawable;

    public AnimatedDrawableHolder(AnimatedImageDrawable animatedImageDrawable) {
        this.drawable = animatedImageDrawable;
    }
}
