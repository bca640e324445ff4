/*
 * The block that recomposes a reader chrome part that takes only the loader, by kind: 0
 * ReaderUiKt.DisplayMenu, 1 ReaderUiKt.ReadingModeSelector, with the changed flags it was first
 * called with, marked as forced.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class DisplayMenuUpdate implements BinaryFunction {
    public final BookLoader bookLoader;
    public final int changed;
    public final byte kind;

    public DisplayMenuUpdate(BookLoader bookLoader, int changed, byte kind) {
        this.bookLoader = bookLoader;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 0) {
            ReaderUiKt.DisplayMenu(this.bookLoader, c, flags);
        } else {
            ReaderUiKt.ReadingModeSelector(this.bookLoader, c, flags);
        }
        return Unit.INSTANCE;
    }
}
