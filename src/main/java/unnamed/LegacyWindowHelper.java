/*
 * The height a window's content may take below API 30: the height of the window's visible display
 * frame.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Window;

public final class LegacyWindowHelper {
    public static final LegacyWindowHelper INSTANCE = new LegacyWindowHelper();

    public final int availableHeight(Window window) {
        Rect frame = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.height();
    }
}
