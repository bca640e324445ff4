/*
 * What Composer.endRestartGroup returns for a group that can recompose: the caller stores in block the
 * call that composes the group again, and the runtime runs it, with the composer and the changed
 * flags, each time the group recomposes. scope is the runtime's scope of the group, which
 * invalidate marks to compose again.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScope;
import kotlin.jvm.functions.Function2;

public final class ScopeUpdate {
    public Function2 block;
    public ValueSink owner;
    public RecomposeScope scope;

    final void run(Composer composer, int changed) {
        Function2 block = this.block;
        if (block != null) {
            block.invoke(composer, changed);
        }
    }

    public final void invalidate() {
        if (this.scope != null) {
            this.scope.invalidate();
        }
    }
}
