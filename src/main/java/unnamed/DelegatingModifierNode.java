/*
 * Modifier node that adds itself to nodeHolder's nodes on attach and removes itself on detach.
 * nodeHolder must be set before attach.
 */
package unnamed;

public final class DelegatingModifierNode extends ModifierNodeBase implements ScopedHost {

    public NodeChain nodeHolder;

    @Override
    public final void onAttach() {
        this.nodeHolder.nodes.attachNode(this);
    }

    @Override
    public final void onDetach() {
        this.nodeHolder.nodes.detachNode(this);
    }
}
