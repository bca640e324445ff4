/*
 * The metrics of a window: a gives its bounds in pixels.
 */
package unnamed;

import android.graphics.Rect;

public interface WindowMetricsCompat {
    Rect a();
}
