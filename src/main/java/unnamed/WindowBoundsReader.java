/*
 * Reads the bounds of the window a context shows in. This fallback, for systems before API 30,
 * takes the display's size from the context's resources; Api30WindowBoundsHelper and Api34WindowBoundsHelper ask the window manager.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public class WindowBoundsReader {
    public static final WindowBoundsReader K = new WindowBoundsReader();

    public WindowMetricsCompat b(Context context, ValueCallback density) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Rect bounds = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
        return () -> bounds;
    }
}
