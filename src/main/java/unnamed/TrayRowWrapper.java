/*
 * Composes ComposeUtils2.TrayRow (one transfer of the tray) again with the item and cancel
 * callback of the call it was made for, when that call's group recomposes.
 */
package unnamed;

import kotlin.Unit;

public final class TrayRowWrapper implements BinaryFunction {
    public final ActiveTransfer item;
    public final ValueCallback onCancel;
    public final int changed;
    public final byte kind;

    public TrayRowWrapper(ActiveTransfer item, ValueCallback onCancel, int changed, byte kind) {
        this.item = item;
        this.onCancel = onCancel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeUtils2.TrayRow(this.item, this.onCancel, (Composer) composer, Flags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
