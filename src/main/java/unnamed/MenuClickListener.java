/*
 * Handles a menu item click in one of two ways chosen by kind, and always reports the click as
 * handled.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public MenuClickListener(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 0:
                ((StandardEntry) this.target).onClick.f(((TextActionMenu) this.argument).callbacks);
                return true;
            default:
                TextClassification classification = (TextClassification) this.argument;
                String text = classification.getText();
                // Any other kind wraps the classification's intent in a PendingIntent and passes
                // it to StateReader.sendPendingIntent. The request code is the hash of the classification's text, or 0
                // when the text is null.
                StateReader.sendPendingIntent(PendingIntent.getActivity((Context) this.target, text != null ? text.hashCode() : 0, classification.getIntent(), 201326592));
                return true;
        }
    }
}
