/*
 * Composes ContentHost.renderContent again with the state and changed flags of the call it was made
 * for, when that call's group recomposes (both kinds do the same).
 */
package unnamed;

import kotlin.Unit;

public final class RenderRestartAction implements BinaryFunction {
    public final ContentHost host;
    public final NoArgFunction state;
    public final int changed;
    public final byte kind;

    public RenderRestartAction(ContentHost host, NoArgFunction state, int changed, byte kind) {
        this.host = host;
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        this.host.renderContent(this.state, (Composer) composer, Flags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
