/*
 * Fills an Android Menu from the MenuSpec returned by selectionSupplier. Standard entries become
 * items in the current group, with known keys mapped to the platform ids for cut, copy, paste,
 * select-all and autofill. Assist entries become items built from a TextClassification, and
 * dividers start a new group. Items keep the order of the spec's list. If the supplier yields
 * null, the menu is left as it is and false is returned.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.List;

/**
 * Builds the text selection popup menu.
 */
public final class TextActionMenu {
    public final MenuCallbacks callbacks;
    public final Action0 selectionSupplier;
    public final Action0 assistSupplier;
    public final View view;

    public TextActionMenu(final MenuCallbacks callbacks, final Action0 selectionSupplier, final Action0 assistSupplier, final View view) {
        this.callbacks = callbacks;
        this.selectionSupplier = selectionSupplier;
        this.assistSupplier = assistSupplier;
        this.view = view;
    }

    public final boolean populate(final Menu menu) {
        final MenuSpec spec = (MenuSpec) this.selectionSupplier.invoke();
        // Returning before menu.clear() leaves the existing items untouched when there is no spec.
        if (ReaderUiKt.areEqual(spec, null)) {
            return false;
        }
        menu.clear();
        final List items = spec.items;
        final int size = items.size();
        // n is both the order of the next item and the id for standard entries that have no
        // platform id; n2 is the current group id. Both start at 1.
        int n = 1;
        int n2 = 1;

        for (int index = 0; index < size; index++) {
            final MenuEntry next = (MenuEntry) items.get(index);
            if (next instanceof StandardEntry) {
                final int n3 = n + 1;
                final Object a2 = next.key;
                int n4;
                if (ReaderUiKt.areEqual(a2, DividerFactory.CUT)) {
                    n4 = android.R.id.cut;
                }else if (ReaderUiKt.areEqual(a2, DividerFactory.COPY)) {
                    n4 = android.R.id.copy;
                }else if (ReaderUiKt.areEqual(a2, DividerFactory.PASTE)) {
                    n4 = android.R.id.paste;
                }else if (ReaderUiKt.areEqual(a2, DividerFactory.SELECT_ALL)) {
                    n4 = android.R.id.selectAll;
                }else if (ReaderUiKt.areEqual(a2, DividerFactory.AUTOFILL)) {
                    n4 = android.R.id.autofill;
                }else {
                    // An unknown key uses the running order as its id; for example, a custom entry
                    // that is the third item added gets id 3.
                    n4 = n;
                }
                final StandardEntry entry = (StandardEntry) next;
                final MenuItem add = menu.add(n2, n4, n, entry.title);
                // 2 is SHOW_AS_ACTION_ALWAYS, so standard items always appear as action buttons.
                add.setShowAsAction(2);
                add.setOnMenuItemClickListener(new MenuClickListener(entry, this, (byte)0));
                n = n3;
            }else {
                // An entry that is neither standard, assist nor divider is skipped without using
                // up an order number.
                if (!(next instanceof AssistEntry)) {
                    // A divider starts a new menu group.
                    if (next instanceof GroupDivider) {
                        ++n2;
                    }
                    continue;
                }
                final int n3 = n + 1;
                final Context context = this.view.getContext();
                final AssistEntry assistEntry = (AssistEntry) next;
                final TextClassification b = assistEntry.classification;
                final int c = assistEntry.actionIndex;
                final Drawable d = assistEntry.icon;
                // A negative actionIndex produces a single item from the classification's own
                // label and icon. Its click listener receives the view's Context.
                if (c < 0) {
                    final MenuItem add2 = menu.add(android.R.id.textAssist, android.R.id.textAssist, n, b.getLabel());
                    add2.setShowAsAction(2);
                    add2.setIcon(d);
                    add2.setOnMenuItemClickListener(new MenuClickListener(context, b, (byte)1));
                }else {
                    // Index 0 is the primary action: it takes the textAssist id and is always
                    // shown. Other indexes get id 0 and show-as-action 0 (never), so they go to
                    // the overflow menu.
                    final boolean primary = c == 0;
                    // An actionIndex beyond the size of the action list makes get throw
                    // IndexOutOfBoundsException.
                    final RemoteAction remoteAction = (RemoteAction) b.getActions().get(c);
                    final MenuItem add3 = menu.add(android.R.id.textAssist, primary ? android.R.id.textAssist : 0, n, remoteAction.getTitle());
                    add3.setShowAsAction(primary ? 2 : 0);
                    if (d != null) {
                        add3.setIcon(d);
                    }
                    add3.setOnMenuItemClickListener(new RemoteActionClickListener(remoteAction));
                }
                n = n3;
            }
        }
        // True tells the caller the menu was cleared and rebuilt from the spec.
        return true;
    }
}
