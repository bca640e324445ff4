/*
 * Pairs a key set with a long version, and keeps the set exactly as passed.
 */
package unnamed;

import java.util.Set;

public final class KeySetSnapshot {
    public final Set keys;
    public final long version;

    public KeySetSnapshot(long version, Set keys) {
        this.keys = keys;
        this.version = version;
    }
}
