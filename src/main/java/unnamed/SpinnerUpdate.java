/*
 * The block that recomposes a composable of no arguments, by kind: 4 ReaderUiKt.ProgressSpinner,
 * 5 ReaderUiKt.SearchingIndicator, with the changed flags it was first called with, marked as
 * forced.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class SpinnerUpdate implements qj0 {
    public final int changed;
    public final byte kind;

    public SpinnerUpdate(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 4) {
            ReaderUiKt.ProgressSpinner(flags, c);
        } else {
            ReaderUiKt.SearchingIndicator(flags, c);
        }
        return Unit.INSTANCE;
    }
}
