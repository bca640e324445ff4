/*
 * A node watched for commits that affect its layer or its pointer candidates: e says where its
 * layer comes from, f holds its layer data, g is the candidate under the pointer (or null). E
 * tells whether the node is still attached, so a late commit is ignored.
 */
package unnamed;

public final class TrackedNode {
    public final LayerSource e;
    public final ModifierNodeData f;
    public Candidate g;
    public boolean attached;

    public TrackedNode(LayerSource e, ModifierNodeData f) {
        this.e = e;
        this.f = f;
    }

    public final boolean E() {
        return this.attached;
    }
}
