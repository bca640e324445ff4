/*
 * A scrollable node found in the semantics tree: the node, how deeply it is nested among
 * scrollable nodes, its bounds in the root and the layout node that places it.
 */
package unnamed;

public final class ScrollableNodeEntry {
    public final SemanticsNode node;
    public final int depth;
    public final Rect2 bounds;
    public final LayoutNode coordinator;

    public ScrollableNodeEntry(SemanticsNode node, int depth, Rect2 bounds, LayoutNode coordinator) {
        this.node = node;
        this.depth = depth;
        this.bounds = bounds;
        this.coordinator = coordinator;
    }
}
