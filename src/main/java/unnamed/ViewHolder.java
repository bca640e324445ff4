/*
 * The text toolbar of a view: the floating action mode that shows copy, paste and the other text
 * actions over the view. actionMode is the mode while it shows; onActionModeDestroy runs when the
 * platform closes it.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;
import kotlin.jvm.functions.Function0;

public final class ViewHolder {
    public final View view;
    public ActionMode actionMode;
    public final Function0 onActionModeDestroy;

    public ViewHolder(View view, ActionMode actionMode, Function0 onActionModeDestroy) {
        this.view = view;
        this.actionMode = actionMode;
        this.onActionModeDestroy = onActionModeDestroy;
    }
}
