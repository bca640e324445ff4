/*
 * Mutable per-node record tied to a PageCache, holding two flags, a transform list and a pending
 * job.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class NodeState {

    public final PageCache owner;
    public boolean dirty;
    public PageIndexList transform;
    public boolean measured;
    public Job pending;

    public NodeState(PageCache owner) {
        this.owner = owner;
    }
}
