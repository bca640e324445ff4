/*
 * The bounds of an activity's window as Android 14 (API 34) and later report them: the current
 * window metrics of its window manager.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public final class Spec34 implements WindowBoundsProvider {
    public static final Spec34 INSTANCE = new Spec34();

    @Override
    public Rect getWindowBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
