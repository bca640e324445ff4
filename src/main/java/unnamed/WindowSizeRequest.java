/*
 * The view a window-size query is asked for (a).
 */
package unnamed;

import android.view.View;

public final class WindowSizeRequest {
    public final View a;

    public WindowSizeRequest(View a) {
        this.a = a;
    }
}
