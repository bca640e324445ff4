/*
 * The keys already taken in: an entry of one of them is dropped before it reaches an EntryBox
 * (LambdaDispatcher kind 1).
 */
package unnamed;

import java.util.Set;

public final class EntryFilter {
    public final Set seen;

    public EntryFilter(Set seen) {
        this.seen = seen;
    }
}
