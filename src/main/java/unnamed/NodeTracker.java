/*
 * Remembers the candidates a node has seen, in order; a adds one.
 */
package unnamed;

import java.util.ArrayList;

public final class NodeTracker {
    public final ArrayList seen = new ArrayList();

    public final void a(Object candidate) {
        this.seen.add(candidate);
    }
}
