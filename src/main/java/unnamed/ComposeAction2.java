/*
 * Captures the arguments of a InfoRowComposables.o call and replays them whenever it is invoked with a composer
 * and a change mask.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeAction2
implements BinaryFunction {
    public final String first;
    public final String second;
    public final int changed;
    public final byte variant;

    public ComposeAction2(int changed, int variant, String first, String second) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.variant = (byte)variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        int flags = Flags.update(this.changed | 1);
        InfoRowComposables.o(this.first, this.second, composer, flags, this.variant);
        return Unit.INSTANCE;
    }
}
