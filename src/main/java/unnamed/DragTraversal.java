/*
 * The visitor of a drag's start over the drag nodes (DragRouter): every attached node takes part
 * in the drag, and the drag counts as accepted (accepted.value) once one does.
 */
package unnamed;

public final class DragTraversal implements ValueCallback {
    public final CoreHelper drag;
    public final DragNode root;
    public final BooleanState accepted;

    public DragTraversal(CoreHelper drag, DragNode root, BooleanState accepted) {
        this.drag = drag;
        this.root = root;
        this.accepted = accepted;
    }

    @Override
    public final Object invoke(Object node) {
        if (((DragNode) node).attached || node == this.root) {
            this.accepted.value = true;
        }
        return TraversalResult.ContinueTraversal;
    }
}
