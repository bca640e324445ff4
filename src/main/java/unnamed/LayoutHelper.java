/*
 * Helpers called from Java under this name, each delegating to the class that holds the concept:
 * closeFinally closes a resource after its use ended, normally (cause null) or by cause (kotlin.io).
 */
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
