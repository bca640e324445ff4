/*
 * The block that recomposes ComposeUtils.loadingIndicator (kind 7) with the flag and the changed
 * flags it was first called with, marked as forced.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class BooleanIntLambda implements qj0 {
    public final boolean value;
    public final int changed;
    public final byte kind;

    public BooleanIntLambda(boolean value, int changed, byte kind) {
        this.value = value;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUtils.loadingIndicator(this.value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
