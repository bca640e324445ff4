/*
 * The host a layout node's state belongs to (its layout node's owner), or null while detached;
 * requireOwner gives the host of an attached layout node and fails for a detached one.
 */
package unnamed;

public final class OwnerLookup {
    private OwnerLookup() {
    }

    public static Object ownerOf(NodeOwnerState state) {
        return state.layoutNode.owner;
    }

    public static FocusHost requireOwner(LayoutNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return node.owner;
    }
}
