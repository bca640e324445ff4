/*
 * The lookahead pass of a layout node (nodeState is the node's passes): needsSync marks that its
 * parent data changed since the lookahead measured it. It keeps the constraints it is to be
 * measured with (measurePending), where it is placed (position, packed), its order among the
 * children its parent placed in this pass and the last (placeOrder, lastPlaceOrder; MAX_VALUE when
 * not placed), how its parent used it, whether it was placed, and its alignment lines;
 * requestRemeasure has its layout node measured again and getCoordinator gives the node's inner
 * coordinator. The renderer stand-in measures no lookahead, so none is made.
 */
package unnamed;

public final class LookaheadPassDelegate {
    public final LayoutNodeState nodeState;
    public boolean needsSync;
    public long measurePending;
    public long position;
    public int placeOrder = Integer.MAX_VALUE;
    public int lastPlaceOrder = Integer.MAX_VALUE;
    public UsageState usageState = UsageState.NotUsed;
    public final PlacementState placementState = new PlacementState();
    public final AlignmentLinesOwner alignments = new AlignmentLinesOwner();

    public LookaheadPassDelegate(LayoutNodeState nodeState) {
        this.nodeState = nodeState;
    }

    public final void requestRemeasure() {
        requestRemeasure(false);
    }

    public final void requestRemeasure(boolean forceRequest) {
        this.nodeState.root.requestRemeasure();
    }

    public final WrappingCoordinator getCoordinator() {
        return this.nodeState.root.nodes.innerCoordinator;
    }
}
