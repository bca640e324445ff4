/*
 * The block that recomposes StateReader.drawSelectionHandle with the handle, anchor, selection and
 * the changed flags it was first called with, marked as forced.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class HandleRecompose implements BinaryFunction {
    public final boolean isStartHandle;
    public final SpreadMode anchor;
    public final Handler2 selection;
    public final int changed;

    public HandleRecompose(boolean isStartHandle, SpreadMode anchor, Handler2 selection, int changed) {
        this.isStartHandle = isStartHandle;
        this.anchor = anchor;
        this.selection = selection;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        StateReader.drawSelectionHandle(this.isStartHandle, this.anchor, this.selection, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
