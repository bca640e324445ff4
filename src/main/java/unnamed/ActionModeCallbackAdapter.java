/*
 * Bridges a TextActionMenu to a floating ActionMode. The menu fills the mode's Menu on create and
 * on prepare, supplies the content rectangle, and has its callbacks closed when the mode ends.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackAdapter extends ActionMode.Callback2 implements ActionMode.Callback {
    public final TextActionMenu actionMenu;

    public ActionModeCallbackAdapter(TextActionMenu actionMenu) {
        this.actionMenu = actionMenu;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // Item clicks are never consumed here.
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.actionMenu.populate(menu);
        // The mode starts only if populate added at least one item.
        return menu.size() > 0;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        this.actionMenu.callbacks.close();
    }

    @Override
    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        FloatRect rectF = (FloatRect) this.actionMenu.assistSupplier.invoke();
        // The float edges are rounded to whole pixels.
        rect.set(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.actionMenu.populate(menu);
    }
}
