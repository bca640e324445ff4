/*
 * The visitor of a drag's end over the drag nodes (DragRouter, kind 18): each node is told the drag
 * ended.
 */
package unnamed;

public final class NodeActiveChecker implements ValueCallback {
    public final CoreHelper drag;
    public final byte kind;

    public NodeActiveChecker(CoreHelper drag, byte kind) {
        this.drag = drag;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object node) {
        ((DragNode) node).dispatchEnded();
        return TraversalResult.ContinueTraversal;
    }
}
