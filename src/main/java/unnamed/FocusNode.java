/*
 * A modifier node that can take input focus. NodeTraversal gives it kind bit 1024, and the focus
 * search walks the node chains for nodes of this class. focusState is where focus stands for it;
 * canFocus says whether it may take focus, and invalidateFocus lets go of focus it holds once it
 * may no longer have it. fetchFocusedNode finds the node that holds focus at or under a node.
 */
package unnamed;

public class FocusNode extends ModifierNodeBase {
    public FocusState focusState = FocusState.Inactive;
    public boolean canFocus = true;

    public FocusState getFocusState() {
        return this.focusState;
    }

    public FocusProperties fetchFocusProperties() {
        return new FocusProperties(this.canFocus);
    }

    public void invalidateFocus() {
        if (!this.canFocus && (this.focusState == FocusState.Active || this.focusState == FocusState.Captured)) {
            this.focusState = FocusState.Inactive;
        }
    }

    /**
     * The nearest lazy list around this node that can compose items beyond the visible ones, or
     * null.
     */
    public BeyondBoundsState beyondBoundsNode() {
        for (LayoutNode layoutNode = this.layoutNode; layoutNode != null; layoutNode = layoutNode.parent) {
            for (ModifierNodeBase node = layoutNode.nodes.head; node != null; node = node.child) {
                if (node instanceof BeyondBoundsState) {
                    return (BeyondBoundsState) node;
                }
            }
        }
        return null;
    }

    /**
     * Takes input focus for this node, from whichever node of its tree held it; false when it may
     * not take focus.
     */
    public boolean requestFocus() {
        if (!this.canFocus) {
            return false;
        }
        LayoutNode root = this.layoutNode;
        while (root != null && root.parent != null) {
            root = root.parent;
        }
        if (this.focusState == FocusState.Captured) {
            return true;
        }
        if (root != null) {
            if (hasCapturedFocus(root)) {
                return false;
            }
            clearFocus(root);
        }
        this.focusState = FocusState.Active;
        return true;
    }

    private static boolean hasCapturedFocus(LayoutNode layoutNode) {
        for (ModifierNodeBase node = layoutNode.nodes.head; node != null; node = node.child) {
            if (node instanceof FocusNode && ((FocusNode) node).focusState == FocusState.Captured) {
                return true;
            }
        }
        java.util.List<LayoutNode> children = layoutNode.getChildren();
        for (int i = 0; i < children.size(); i++) {
            if (hasCapturedFocus(children.get(i))) {
                return true;
            }
        }
        return false;
    }

    public static FocusNode fetchFocusedNode(FocusNode target) {
        if (target.focusState == FocusState.Active || target.focusState == FocusState.Captured) {
            return target;
        }
        return target.layoutNode != null ? FocusOwnerImpl.find(target.layoutNode) : null;
    }

    private static void clearFocus(LayoutNode layoutNode) {
        for (ModifierNodeBase node = layoutNode.nodes.head; node != null; node = node.child) {
            if (node instanceof FocusNode) {
                ((FocusNode) node).focusState = FocusState.Inactive;
            }
        }
        java.util.List<LayoutNode> children = layoutNode.getChildren();
        for (int i = 0; i < children.size(); i++) {
            clearFocus(children.get(i));
        }
    }

}
