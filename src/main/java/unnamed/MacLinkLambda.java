/*
 * The headline of a Mac found on the network in the pairing list (kind 18): its name.
 */
package unnamed;

import kotlin.Unit;

public final class MacLinkLambda implements BinaryFunction {
    public final DiscoveredMac mac;
    public final byte kind;

    public MacLinkLambda(DiscoveredMac mac, byte kind) {
        this.mac = mac;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            TextHelper.text(this.mac.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
