/*
 * Composable callback with two branches. Variant 0 renders a DiscoveredMacRow, and any other
 * variant renders ListContent. Both receive the stored object, flag and content action, together
 * with the Composer passed in. The stored object must suit the branch: a DiscoveredMac for variant
 * 0, a List otherwise.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ComposableAction implements BinaryFunction {

    public final byte variant;
    public final boolean bool;
    public final Action0 content;
    public final Object obj;

    public ComposableAction(Object obj, boolean z, Action0 action0, int i, byte b) {
        this.variant = b;
        this.obj = obj;
        this.bool = z;
        this.content = action0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        Action0 action0 = this.content;
        boolean z = this.bool;
        Object obj3 = this.obj;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ReaderUiKt.DiscoveredMacRow((DiscoveredMac) obj3, z, action0, composer, Flags.updateChanged(1));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // This branch passes updateChanged(385), while variant 0 passes updateChanged(1).
                ComposeUtils2.TraySummary((List) obj3, z, action0, composer2, Flags.updateChanged(385));
                return unit;
        }
    }
}
