/*
 * The visitor of a drag's move over the drag nodes below one (DragNode.dispatchLocation): the first
 * attached drag node under the drag's position goes into the holder and ends the walk.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class DropTargetFinder implements ValueCallback {
    public final Ref.ObjectRef holder;
    public final DragNode from;
    public final CoreHelper drag;

    public DropTargetFinder(Ref.ObjectRef holder, DragNode from, CoreHelper drag) {
        this.holder = holder;
        this.from = from;
        this.drag = drag;
    }

    @Override
    public final Object invoke(Object node) {
        DragNode target = (DragNode) node;
        if (target.attached && DragEvents.hitTest(target, DragEvents.positionOf(this.drag))) {
            this.holder.element = target;
            return TraversalResult.CancelTraversal;
        }
        return TraversalResult.ContinueTraversal;
    }
}
