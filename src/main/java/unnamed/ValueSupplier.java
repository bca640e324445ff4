/*
 * Fixed composable slots of the reader UI, by kind (4, 5, 11, 19), that compose no content of
 * their own.
 */
package unnamed;

import kotlin.Unit;

public final class ValueSupplier implements BinaryFunction {
    public final byte kind;

    public ValueSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (!c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
