/*
 * The text toolbar of a view: the floating action mode that shows copy, paste and the other text
 * actions over the view. actionMode is the mode while it shows; onActionModeDestroy runs when the
 * platform closes it. Made with a kind (11), it is the keyboard controller of a view from API 30
 * on (ProfileWrapper kind 12), which sets its view after.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;
import kotlin.jvm.functions.Function0;

public final class ViewHolder {
    public View view;
    public ActionMode actionMode;
    public final Function0 onActionModeDestroy;

    public ViewHolder(View view, ActionMode actionMode, Function0 onActionModeDestroy) {
        this.view = view;
        this.actionMode = actionMode;
        this.onActionModeDestroy = onActionModeDestroy;
    }

    public ViewHolder(View view, byte kind) {
        this(view, null, null);
    }
}
