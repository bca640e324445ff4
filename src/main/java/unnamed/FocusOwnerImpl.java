/*
 * The focus owner of a host: which focus node of its tree holds focus now. activeFocusTarget finds
 * it by walking the tree for the node whose state is Active or Captured, or gives null. The root's
 * own focus node (rootFocusNode) has focus again after resetFocus. focusSearch looks for the focus
 * node to move to in a direction (FocusDirection's values): next and previous are the focusable
 * nodes after and before the focused one in the tree's order, left, right, up and down the nearest
 * in that direction from the focused node's bounds (ComposeUtils' two-dimensional search); the node
 * found is handed to onFound, whose answer is the result, and nothing found gives false. takeFocus
 * gives focus to the first focusable node (the last one when going back or up or left) when none
 * has it; moveFocus moves focus in a direction.
 */
package unnamed;

import java.util.List;

public final class FocusOwnerImpl implements FocusOwner {
    public final FocusHost host;
    // The focus node of the root, which has focus when no node of the tree holds it.
    public final FocusNode rootFocusNode = new FocusNode();
    public final FocusInvalidator invalidator = new FocusInvalidator();

    public FocusOwnerImpl(FocusHost host) {
        this.host = host;
    }

    public FocusNode activeFocusTarget() {
        return find(this.host.root);
    }

    // Focus goes back to the root once no node of the tree holds it.
    public void resetFocus() {
        this.rootFocusNode.focusState = FocusState.Active;
    }

    static FocusNode find(LayoutNode layoutNode) {
        for (ModifierNodeBase node = layoutNode.nodes.head; node != null; node = node.child) {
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

    @Override
    public FloatRect getFocusRect() {
        FocusNode active = activeFocusTarget();
        return active != null ? FocusTraversalUtils.focusRect(active) : null;
    }

    @Override
    public Boolean focusSearch(int direction, FloatRect focusedRect, ValueCallback onFound) {
        FocusNode active = activeFocusTarget();
        if (active == null) {
            return Boolean.FALSE;
        }
        NodeStack candidates = new NodeStack(new FocusNode[16]);
        collect(this.host.root, candidates);
        FocusNode found = null;
        if (direction == 1 || direction == 2) {
            int index = -1;
            for (int i = 0; i < candidates.size; i++) {
                if (candidates.items[i] == active) {
                    index = i;
                }
            }
            int next = direction == 1 ? index + 1 : index - 1;
            if (index >= 0 && next >= 0 && next < candidates.size) {
                found = (FocusNode) candidates.items[next];
            }
        } else if (direction >= 3 && direction <= 6) {
            candidates.remove(active);
            found = ComposeUtils.findMatchingNode(candidates, focusedRect != null ? focusedRect : FocusTraversalUtils.focusRect(active), direction);
        }
        if (found == null) {
            return Boolean.FALSE;
        }
        return (Boolean) onFound.invoke(found);
    }

    @Override
    public boolean takeFocus(int direction) {
        if (activeFocusTarget() != null) {
            return false;
        }
        NodeStack candidates = new NodeStack(new FocusNode[16]);
        collect(this.host.root, candidates);
        if (candidates.size == 0) {
            return false;
        }
        boolean backwards = direction == 2 || direction == 3 || direction == 5;
        return ((FocusNode) candidates.items[backwards ? candidates.size - 1 : 0]).requestFocus();
    }

    @Override
    public boolean moveFocus(int direction, boolean force) {
        Boolean moved = focusSearch(direction, null, node -> ((FocusNode) node).requestFocus());
        return moved != null && moved;
    }

    // The focus nodes of the tree that a search may move to, in the tree's order.
    private static void collect(LayoutNode layoutNode, NodeStack out) {
        for (ModifierNodeBase node = layoutNode.nodes.head; node != null; node = node.child) {
            if (node instanceof FocusNode && ((FocusNode) node).canFocus && FocusTraversalUtils.isEligibleForFocusSearch((FocusNode) node)) {
                out.add(node);
            }
        }
        List<LayoutNode> children = layoutNode.getChildren();
        for (int i = 0; i < children.size(); i++) {
            collect(children.get(i), out);
        }
    }
}
