/*
 * Helpers of drag and drop over the node tree. A drag event (DragRouter wraps the platform's
 * DragEvent as a CoreHelper's payload) has its position in the host view; hitTest tells whether a
 * position lies within a node's layout bounds in the host. traverseDescendants walks the modifier
 * nodes below a node (in the layout nodes below its own) that share its traverse key, in tree
 * order, handing each to the visitor, whose TraversalResult decides whether the walk goes on, skips
 * the nodes below that one, or stops.
 */
package unnamed;

import android.view.DragEvent;
import java.util.List;

public final class DragEvents {
    private DragEvents() {
    }

    public static long positionOf(CoreHelper drag) {
        DragEvent event = (DragEvent) drag.payload;
        return FloatMath.pack(event.getX(), event.getY());
    }

    public static boolean hitTest(ModifierNodeBase node, long position) {
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode == null || !layoutNode.isPlaced) {
            return false;
        }
        long origin = layoutNode.localToRoot(0L);
        float x = FloatMath.x(position) - FloatMath.x(origin);
        float y = FloatMath.y(position) - FloatMath.y(origin);
        return x >= 0 && y >= 0 && x < layoutNode.width && y < layoutNode.height;
    }

    public static void traverseDescendants(DragTarget from, ValueCallback visitor) {
        LayoutNode layoutNode = ((ModifierNodeBase) from).layoutNode;
        if (layoutNode == null) {
            return;
        }
        List<LayoutNode> children = layoutNode.getChildren();
        for (int i = 0; i < children.size(); i++) {
            if (!visit(children.get(i), from.traverseKey(), visitor)) {
                return;
            }
        }
    }

    // Visits the matching nodes of layoutNode and below it; false once the visitor stops the walk.
    private static boolean visit(LayoutNode layoutNode, Object key, ValueCallback visitor) {
        boolean skipBelow = false;
        for (ModifierNodeBase node = layoutNode.nodes.head; node != null; node = node.child) {
            if (node instanceof DragTarget && key.equals(((DragTarget) node).traverseKey())) {
                TraversalResult result = (TraversalResult) visitor.invoke(node);
                if (result == TraversalResult.CancelTraversal) {
                    return false;
                }
                if (result == TraversalResult.SkipSubtreeAndContinueTraversal) {
                    skipBelow = true;
                }
            }
        }
        if (!skipBelow) {
            List<LayoutNode> children = layoutNode.getChildren();
            for (int i = 0; i < children.size(); i++) {
                if (!visit(children.get(i), key, visitor)) {
                    return false;
                }
            }
        }
        return true;
    }
}
