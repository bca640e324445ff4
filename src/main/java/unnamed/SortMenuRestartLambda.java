/*
 * The block that recomposes ComposeUtils.shelfSortMenu (kind 4) with the sort mode, the callback
 * and the changed flags it was first called with, marked as forced.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class SortMenuRestartLambda implements BinaryFunction {
    public final ShelfSortMode sortMode;
    public final ValueCallback onSelected;
    public final int changed;
    public final byte kind;

    public SortMenuRestartLambda(ShelfSortMode sortMode, ValueCallback onSelected, int changed, byte kind) {
        this.sortMode = sortMode;
        this.onSelected = onSelected;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUtils.shelfSortMenu(this.sortMode, this.onSelected, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
