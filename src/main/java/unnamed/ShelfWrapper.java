/*
 * Composes ComposeUtils2.MacLinkTray again with the arguments of the call it was made for, when
 * that call's group recomposes (both kinds do the same).
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

public final class ShelfWrapper implements BinaryFunction {
    public final StateFlow items;
    public final ValueCallback onCancel;
    public final ComposeModifier modifier;
    public final int changed;
    public final byte kind;

    public ShelfWrapper(StateFlow items, ValueCallback onCancel, ComposeModifier modifier, int changed, byte kind) {
        this.items = items;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeUtils2.MacLinkTray(this.items, this.onCancel, this.modifier, (Composer) composer, Flags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
