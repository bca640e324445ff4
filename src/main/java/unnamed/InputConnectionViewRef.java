/*
 * The view an input connection is made for (a).
 */
package unnamed;

import android.view.View;

public final class InputConnectionViewRef {
    public final View a;

    public InputConnectionViewRef(View a) {
        this.a = a;
    }
}
