/*
 * Receives Android drag events for one view and passes them into a tree of DragNode rooted at
 * rootNode. On drag start (action 1) the tree is traversed to decide whether the drag is accepted,
 * and the active nodes are told that it started.
 * Location, drop, enter and exit go straight to the root's dispatch methods. On drag end (action
 * 4) a checker runs over the tree and activeNodes is emptied. dispatcher is built with this router
 * as its session.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class DragRouter implements View.OnDragListener, DragSession {
    public final DragNode rootNode;
    public final DragNodeList activeNodes;
    public final DragDispatcher dispatcher;

    public DragRouter() {
        DragNode node = new DragNode();
        node.timestamp = 0L;
        this.rootNode = node;
        this.activeNodes = new DragNodeList();
        this.dispatcher = new DragDispatcher(this);
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        // The event is wrapped once, so every branch works from the same CoreHelper.
        CoreHelper dragInfo = new CoreHelper(dragEvent, (byte) 11);
        int action = dragEvent.getAction();
        TraversalResult continueTraversal = TraversalResult.ContinueTraversal;
        DragNodeList activeNodes = this.activeNodes;
        DragNode root = this.rootNode;
        switch (action) {
            case 1:
                BooleanState BooleanState = new BooleanState();

                DragTraversal traversal = new DragTraversal(dragInfo, root, BooleanState);

                // Descendants are visited only if the root itself asks to continue the traversal.
                if (traversal.invoke(root) == continueTraversal) {
                    DragEvents.traverseDescendants(root, traversal);
                }

                // The value the traversal left in BooleanState is returned to the platform. A
                // false result at drag start tells Android this view wants no more events for the
                // drag.
                boolean s = BooleanState.value;
                NodeIterator iterator = new NodeIterator(activeNodes);

                while (iterator.hasNext()) {
                    DragNode next = (DragNode) iterator.next();
                    next.dispatchStarted();
                }
                return s;

            case 2:
                root.dispatchLocation(dragInfo);
                return false;
            case 3:
                return root.dispatchDrop();
            case 4:
                NodeActiveChecker activeChecker = new NodeActiveChecker(dragInfo, (byte) 18);
                if (activeChecker.invoke(root) == continueTraversal) {
                    DragEvents.traverseDescendants(root, activeChecker);
                }
                // Emptied after the end traversal, so the next drag starts with no active nodes.
                activeNodes.clear();
                return false;
            case 5:
                root.dispatchEntered();
                return false;
            case 6:
                root.dispatchExited();
                return false;
        }
        return false;
    }
}
