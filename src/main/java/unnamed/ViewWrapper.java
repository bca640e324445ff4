/*
 * The window insets of one view, shared by every composition that shows content in it (kept per
 * view in INSTANCES). While at least one composition reads it, a listener on the view keeps insets
 * current: the last WindowInsets the view was given.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import java.util.WeakHashMap;

public final class ViewWrapper {
    public static final WeakHashMap INSTANCES = new WeakHashMap();

    public final View view;
    public WindowInsets insets;
    private int accessors;

    public ViewWrapper(View view) {
        this.view = view;
    }

    public void incrementAccessors(View view) {
        if (this.accessors == 0) {
            view.setOnApplyWindowInsetsListener((v, windowInsets) -> {
                this.insets = windowInsets;
                return v.onApplyWindowInsets(windowInsets);
            });
            if (view.isAttachedToWindow()) {
                view.requestApplyInsets();
            }
        }
        this.accessors++;
    }

    public void decrementAccessors(View view) {
        this.accessors--;
        if (this.accessors == 0) {
            view.setOnApplyWindowInsetsListener(null);
        }
    }
}
