/*
 * Helpers of the two-dimensional focus search. activeChild gives the focus node beneath a node
 * that holds focus or leads to it; findActiveFocusNode follows such nodes down to the one that is
 * focused. focusRect is a node's bounds in the root, and isEligibleForFocusSearch tells whether a
 * node is attached, placed and not deactivated.
 */
package unnamed;

import java.util.List;

public final class FocusTraversalUtils {

    public static FocusNode activeChild(FocusNode focusNode) {
        if (!focusNode.attached) {
            return null;
        }
        NodeStack children = new NodeStack(new FocusNode[16]);
        focusChildren(focusNode, children);
        for (int i = 0; i < children.size; i++) {
            FocusNode child = (FocusNode) children.items[i];
            if (child.focusState != FocusState.Inactive) {
                return child;
            }
        }
        return null;
    }

    public static FocusNode findActiveFocusNode(FocusNode focusNode) {
        switch (focusNode.focusState) {
            case Active:
            case Captured:
                return focusNode;
            case ActiveParent:
                FocusNode child = activeChild(focusNode);
                return child != null ? findActiveFocusNode(child) : null;
            default:
                return null;
        }
    }

    public static FloatRect focusRect(FocusNode focusNode) {
        LayoutNode layoutNode = focusNode.layoutNode;
        if (layoutNode == null) {
            return FloatRect.ZERO;
        }
        long origin = layoutNode.localToRoot(0L);
        float left = Float.intBitsToFloat((int) (origin >> 32));
        float top = Float.intBitsToFloat((int) origin);
        return new FloatRect(left, top, left + layoutNode.width, top + layoutNode.height);
    }

    public static boolean isEligibleForFocusSearch(FocusNode focusNode) {
        LayoutNode layoutNode = focusNode.layoutNode;
        return focusNode.attached && layoutNode != null && layoutNode.isPlaced && !layoutNode.isDeactivated;
    }

    /**
     * Adds the nearest focus nodes beneath focusNode: further along its own chain, then in the
     * layout descendants, not looking beneath the focus nodes found.
     */
    public static void focusChildren(FocusNode focusNode, NodeStack out) {
        NodeStack work = new NodeStack(new ModifierNodeBase[16]);
        if (focusNode.child != null) {
            work.add(focusNode.child);
        } else {
            JsonStrings.addLayoutNodeChildren(work, focusNode);
        }
        while (work.size != 0) {
            ModifierNodeBase node = (ModifierNodeBase) work.removeAt(work.size - 1);
            ModifierNodeBase found = null;
            for (ModifierNodeBase current = node; current != null; current = current.child) {
                if (current instanceof FocusNode) {
                    found = current;
                    break;
                }
            }
            if (found != null) {
                out.add(found);
            } else {
                JsonStrings.addLayoutNodeChildren(work, node);
            }
        }
    }

    private FocusTraversalUtils() {
    }
}
