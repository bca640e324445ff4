/*
 * The host a layout node's state belongs to (its layout node's owner), or null while detached.
 */
package unnamed;

public final class OwnerLookup {
    private OwnerLookup() {
    }

    public static Object ownerOf(NodeOwnerState state) {
        return state.layoutNode.owner;
    }
}
