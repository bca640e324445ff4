/*
 * Runs an action when a view is attached to a window, and another when it is detached.
 */
package unnamed;

import android.view.View;

public final class AttachListener implements View.OnAttachStateChangeListener {
    public final Action0 onAttached;
    public final Action0 onDetached;

    public AttachListener(Action0 onAttached, Action0 onDetached) {
        this.onAttached = onAttached;
        this.onDetached = onDetached;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (this.onAttached != null) {
            this.onAttached.invoke();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if (this.onDetached != null) {
            this.onDetached.invoke();
        }
    }
}
