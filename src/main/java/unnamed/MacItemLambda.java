/*
 * Composable label of a paired Mac, by kind: 2 is the Mac's entry in the shelf menu, its name.
 */
package unnamed;

import kotlin.Unit;

public final class MacItemLambda implements BinaryFunction {
    public final EndpointAddress device;
    public final byte kind;

    public MacItemLambda(EndpointAddress device, byte kind) {
        this.device = device;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextHelper.text(this.device.name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
