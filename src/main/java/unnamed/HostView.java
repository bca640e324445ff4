/*
 * A view that hosts content and can be told apart from the views it hosts.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class HostView extends FrameLayout {
    public HostView(Context context) {
        super(context);
    }
}
