/*
 * Keys of the pending progress map: one key per book, made of the target's fields (keys names
 * them), so a later entry for the same book replaces the earlier one.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class KeyUtils {
    public static final Set keys = SetsKt.setOf(new String[]{"macID", "serverID", "macBookKey"});

    private KeyUtils() {
    }

    public static String keyFor(DeviceKey target) {
        return target.macId + "\n" + (target.serverId == null ? "" : target.serverId) + "\n" + target.macBookKey;
    }
}
