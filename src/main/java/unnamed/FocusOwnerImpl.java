/*
 * The focus owner of a host: which focus node of its tree holds focus now. activeFocusTarget finds
 * it by walking the tree for the node whose state is Active or Captured, or gives null. The root's
 * own focus node (rootFocusNode) has focus again after resetFocus.
 */
package unnamed;

import java.util.List;

public final class FocusOwnerImpl {
    public final FocusHost host;
    // The focus node of the root, which has focus when no node of the tree holds it.
    public final FocusNode rootFocusNode = new FocusNode();

    public FocusOwnerImpl(FocusHost host) {
        this.host = host;
    }

    public FocusNode activeFocusTarget() {
        return find(this.host.root);
    }

    public FocusNode getActiveFocusTarget() {
        return activeFocusTarget();
    }

    // Focus goes back to the root once no node of the tree holds it.
    public void resetFocus() {
        this.rootFocusNode.focusState = FocusState.Active;
    }

    private static FocusNode find(LayoutNode layoutNode) {
        for (fc1 node = layoutNode.nodes.head; node != null; node = node.child) {
            if (node instanceof FocusNode) {
                FocusState state = ((FocusNode) node).focusState;
                if (state == FocusState.Active || state == FocusState.Captured) {
                    return (FocusNode) node;
                }
            }
        }
        List<LayoutNode> children = layoutNode.getChildren();
        for (int i = 0; i < children.size(); i++) {
            FocusNode found = find(children.get(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
