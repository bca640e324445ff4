/*
 * What NodeTraversal's invalidations change on the layout node a modifier node belongs to: its
 * layout (invalidateLayout measures it again), whether it counts as measured, how many nodes
 * track its global position (nodeCount, with pendingRemoval once it waits for the host to report
 * it), whether its semantics are out of date (measureDirty), and its measure and lookahead passes
 * (layoutState). The renderer stand-in draws no layers, so invalidateLayer has nothing to redo.
 */
package unnamed;

public final class NodeOwnerState {
    public final LayoutNode layoutNode;
    public final LayoutNodeState layoutState;
    public int nodeCount;
    public boolean pendingRemoval;
    public boolean measureDirty;
    public boolean measured = true;

    public NodeOwnerState(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.layoutState = new LayoutNodeState(layoutNode);
    }

    public static NodeOwnerState of(Object node) {
        return JsonStrings.requireLayoutNode((ModifierNodeBase) node).ownerState;
    }

    public final void invalidateLayout() {
        this.layoutNode.invalidateLayout();
    }

    public final void invalidateLayer() {
    }

    public final void setMeasured(boolean measured) {
        this.measured = measured;
    }

    public final void setNodeCount(int nodeCount) {
        this.nodeCount = nodeCount;
    }

    public final boolean isDetached() {
        return !this.layoutNode.isAttached();
    }

    public final boolean isDeactivated() {
        return this.layoutNode.isDeactivated;
    }
}
