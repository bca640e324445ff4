/*
 * The content of the transfer tray: a single transfer shows as its row; more show as the summary,
 * which opens and closes the list, followed by their rows while the list is open.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.Unit;

/**
 * Composes the tray from the list read out of items on each run. The list's size picks either a
 * lone row or the summary, and expanded, which the summary's toggle also writes, decides whether
 * the rows follow it. onCancel is passed to every row.
 */
public final class ListLambda implements BinaryFunction {
    public final ValueCallback onCancel;
    public final State items;
    public final MutableState expanded;
    public final byte kind;

    public ListLambda(ValueCallback onCancel, State items, MutableState expanded, byte kind) {
        this.onCancel = onCancel;
        this.items = items;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedRaw) {
        Composer composer = (Composer) composerRaw;
        int changed = (Integer) changedRaw;
        // When the changed flags show nothing changed and skipping is allowed, the group is
        // skipped and the tray stays as it was last composed.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        List list = (List) this.items.getValue();
        NodeEmitter.column(composer, Arrangement.START, LayoutConstants.START, ModifierCompanion.INSTANCE, (c, flags) -> {
            Composer column = (Composer) c;
            if (list.size() == 1) {
                ComposeUtils2.TrayRow((ActiveTransfer) list.get(0), this.onCancel, column, 0);
                return Unit.INSTANCE;
            }
            boolean open = (Boolean) this.expanded.getValue();
            // The toggle writes the opposite of open as read in this run, so each tap flips false
            // to true and back again.
            ComposeUtils2.TraySummary(list, open, () -> {
                this.expanded.setValue(!open);
                return Unit.INSTANCE;
            }, column, 0);
            if (open) {
                for (Object item : list) {
                    // Each row is keyed by its transfer's id, so it keeps its own group when
                    // transfers are added, removed or reordered.
                    column.startMovableGroup(-1391155412, ((ActiveTransfer) item).getId());
                    ComposeUtils2.TrayRow((ActiveTransfer) item, this.onCancel, column, 0);
                    column.endGroup();
                }
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
