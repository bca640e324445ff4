/*
 * Composable content that emits nothing: invoked with the composer and the changed flags, it
 * only skips its group when the composer allows.
 */
package unnamed;

import kotlin.Unit;

public final class EmptyFactory implements qj0 {
    public static final EmptyFactory NONE = new EmptyFactory((byte) 0);

    public final byte kind;

    public EmptyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedRaw) {
        Composer composer = (Composer) composerRaw;
        int changed = (Integer) changedRaw;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
