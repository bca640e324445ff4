/*
 * The block that recomposes a composable of three arguments, by kind: 0 ReaderUiKt.SwitchItem,
 * 12 ReaderUiKt.SpreadLayout, with the arguments and changed flags it was first called with,
 * marked as forced.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class SwitchItemUpdate implements BinaryFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final byte kind;

    public SwitchItemUpdate(Object first, Object second, Object third, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 0) {
            ReaderUiKt.SwitchItem((ToggleItem) this.first, (BiasPoint) this.second, (ComposableLambda) this.third, c, flags);
        } else {
            ReaderUiKt.SpreadLayout((BookLoader) this.first, (Action0) this.second, (Modifier) this.third, c, flags);
        }
        return Unit.INSTANCE;
    }
}
