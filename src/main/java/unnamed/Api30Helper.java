/*
 * The height a window's content may take on API 30 and 31: the height of the window's bounds less
 * the system bars' and display cutout's insets.
 */
package unnamed;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowMetrics;

public final class Api30Helper {
    public static final Api30Helper INSTANCE = new Api30Helper();

    public final int availableHeight(Window window) {
        WindowMetrics metrics = window.getWindowManager().getCurrentWindowMetrics();
        Insets insets = metrics.getWindowInsets().getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
        return metrics.getBounds().height() - insets.top - insets.bottom;
    }
}
