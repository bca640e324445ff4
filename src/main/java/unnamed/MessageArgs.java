/*
 * The arguments that fill a message's %@ places, as the exceptions with user-facing messages take
 * them.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MessageArgs {
    private MessageArgs() {
    }

    public static List of(Object argument) {
        return CollectionsKt.listOf(argument);
    }
}
