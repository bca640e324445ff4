/*
 * Node that keeps itself in a NodeRegistry's nodes collection. onAttach removes and re-adds it,
 * onDetach removes it, and both do nothing while registry is null.
 */
package unnamed;

public final class AttachableNode extends ModifierNodeBase {

    public NodeRegistry registry;

    @Override
    public final boolean canReceiveUpdates() {
        return false;
    }

    @Override
    public final void onAttach() {
        // Re-registers this node with its registry
        NodeRegistry current = this.registry;
        // The removal runs before the add, so the node never ends up listed twice through this
        // method.
        if (current != null) {
            current.nodes.remove(this);
        }
        if (current != null) {
            current.nodes.add(this);
        }
        this.registry = current;
    }

    @Override
    public final void onDetach() {
        NodeRegistry current = this.registry;
        if (current != null) {
            current.nodes.remove(this);
        }
    }
}
