/*
 * Composable callback that draws MessageCard for variant 0 and StatusMessage for any other
 * variant. It passes the loading flag, the restore action and Flags.update(7).
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalCollector implements BinaryFunction {
    public final byte variant;
    public final boolean $isLoading;
    public final NoArgFunction $onRestoreDefaults;

    public ConditionalCollector(boolean z, NoArgFunction action0, int i, byte b) {
        this.variant = b;
        this.$isLoading = z;
        this.$onRestoreDefaults = action0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                ReaderUiKt.MessageCard(this.$isLoading, this.$onRestoreDefaults, composer, Flags.update(7));
                break;
            default:
                ReaderUiKt.StatusMessage(this.$isLoading, this.$onRestoreDefaults, composer, Flags.update(7));
                break;
        }
        return Unit.INSTANCE;
    }
}
