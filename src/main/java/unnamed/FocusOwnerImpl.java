/*
 * The focus owner of a host: which focus node of its tree holds focus now. activeFocusTarget finds
 * it by walking the tree for the node whose state is Active or Captured, or gives null.
 */
package unnamed;

import java.util.List;

public final class FocusOwnerImpl {
    public final FocusHost host;

    public FocusOwnerImpl(FocusHost host) {
        this.host = host;
    }

    public FocusNode activeFocusTarget() {
        return find(this.host.root);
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
