/*
 * The platform's form of an insets animation's bounds: createBounds makes them from the lower and
 * upper insets; prepareBounds has nothing to set up first on the API levels this runs on.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public final class InsetsHelper {
    private InsetsHelper() {
    }

    public static void prepareBounds() {
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }
}
