/*
 * Helpers of insets animations the app runs itself: INTERPOLATOR is the curve they follow, and
 * applyToView gives a view (and the views inside it) the insets of a frame of the running
 * animations.
 */
package unnamed;

import android.view.View;
import android.view.animation.PathInterpolator;
import java.util.List;

public final class InsetsUtils {
    public static final PathInterpolator INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);

    private InsetsUtils() {
    }

    public static void applyToView(View view, WindowInsetsCompat insets, List running) {
        view.dispatchApplyWindowInsets(insets.toWindowInsets());
    }
}
