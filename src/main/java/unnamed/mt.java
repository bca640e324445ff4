/*
 * The view a window-size query is asked for (a).
 */
package unnamed;

import android.view.View;

public final class mt {
    public final View a;

    public mt(View a) {
        this.a = a;
    }
}
