/*
 * The block that recomposes ReaderUiKt.ToggleIcon with the arguments and changed flags it was first
 * called with, marked as forced.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ToggleIconUpdate implements BinaryFunction {
    public final Modifier modifier;
    public final Action0 onToggle;
    public final boolean visible;
    public final int changed;

    public ToggleIconUpdate(Modifier modifier, Action0 onToggle, boolean visible, int changed) {
        this.modifier = modifier;
        this.onToggle = onToggle;
        this.visible = visible;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ReaderUiKt.ToggleIcon(this.modifier, this.onToggle, this.visible, c, flags);
        return Unit.INSTANCE;
    }
}
