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

    // The values the node's layout set for rulers, in three parallel arrays of equal capacity: b
    // the rulers, c their values and d a state byte each; a counts the rulers held.
    public int a;
    public Candidate[] b = new Candidate[4];
    public float[] c = new float[4];
    public byte[] d = new byte[4];
}
