/*
 * Work posted to a view's thread, picked by kind: 10 shows the soft keyboard for the view
 * (ProfileWrapper.focusEditableView posts it once the view has window focus).
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewTask implements Runnable {
    public final View view;
    public final byte kind;

    public ViewTask(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((InputMethodManager) this.view.getContext().getSystemService("input_method")).showSoftInput(this.view, 0);
    }
}
