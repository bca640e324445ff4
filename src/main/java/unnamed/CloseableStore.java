/*
 * The closeables a CloseableRegistry holds: keyed ones in a map, unkeyed ones in a set, both
 * guarded by lock, and the cleared flag that is set once everything was closed.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class CloseableStore {
    public final Object lock = new Object();
    public final Map keyed = new LinkedHashMap();
    public final Set unkeyed = new LinkedHashSet();
    public volatile boolean cleared;

    // Closes the given closeable, if any, ignoring what its close throws.
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
