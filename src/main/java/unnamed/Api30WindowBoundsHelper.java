/*
 * Reads the bounds of the window a context shows in from the window manager's current window
 * metrics (API 30 and later).
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

public class Api30WindowBoundsHelper extends WindowBoundsReader {
    public static final Api30WindowBoundsHelper f = new Api30WindowBoundsHelper();

    @Override
    public WindowMetricsCompat b(Context context, ValueCallback density) {
        Rect bounds = context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        return () -> bounds;
    }
}
