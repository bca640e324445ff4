/*
 * The texts of a paired Mac's row: kind 0 its name, kind 1 its address as host:port.
 */
package unnamed;

import kotlin.Unit;

public final class PairedLambda implements BinaryFunction {
    public final EndpointAddress device;
    /**
     * Any kind other than 0 shows the address, so only 0 selects the name.
     */
    public final byte kind;

    public PairedLambda(EndpointAddress device, byte kind) {
        this.device = device;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        // When shouldExecute declines (it is told whether the low two changed bits differ from 2),
        // the group is skipped whole and no text is emitted.
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            String text = this.kind == 0 ? this.device.name : ComposeUtils.buildHostPort(this.device.host, this.device.port);
            TextHelper.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            // Skipping to the group end leaves the row's earlier text in place.
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
