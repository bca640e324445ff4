/*
 * The view an input connection is made for (a).
 */
package unnamed;

import android.view.View;

public final class k01 {
    public final View a;

    public k01(View a) {
        this.a = a;
    }
}
