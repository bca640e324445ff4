/*
 * Describes a node by its owner, revision and options, creates the matching SpecNode, and pushes
 * later changes into an existing one. create wires a pointer handler and builds the primary
 * and secondary parts, whose callbacks point back at the node. update copies the fields again
 * and rebuilds those parts only when the owner instance changes.
 */
package unnamed;

public final class NodeSpec extends ModifierElement {
    public final DetailsHolder owner;
    public final long revision;
    public final NodeOptions options;

    public NodeSpec(DetailsHolder owner, long revision, NodeOptions options) {
        this.owner = owner;
        this.revision = revision;
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeSpec)) {
            return false;
        }
        NodeSpec nodeSpec = (NodeSpec) obj;
        // Owner and options are compared by identity and revision by value, so an equal but
        // distinct options object still counts as a different spec.
        if (this.owner != nodeSpec.owner) {
            return false;
        }
        if (this.revision == nodeSpec.revision && this.options == nodeSpec.options) {
            return true;
        }
        return false;
    }

    @Override
    public final ModifierNodeBase create() {
        TapGestureNode specNode5 = new TapGestureNode();
        specNode5.owner = this.owner;
        specNode5.revision = this.revision;
        specNode5.options = this.options;
        PointerInputHandler pointerInputBlock = new PointerInputHandler(specNode5, (byte) 5);
        PointerEvent offsetSource1 = PointerEvent.EMPTY;
        PointerInputs.Node pointerHandlerHolder2 = new PointerInputs.Node(null, null, pointerInputBlock);
        // The handler is attached before the primary and secondary parts are built. It is also
        // stored on the node because updateNode later calls refreshState on it.
        specNode5.attachHandler(pointerHandlerHolder2);
        specNode5.pointerHandler = pointerHandlerHolder2;
        DetailsHolder nodeOwner1 = specNode5.owner;
        NodeCallback nodeCallback1 = new NodeCallback(specNode5, (byte) 2);
        NodeCallback nodeCallback2 = new NodeCallback(specNode5, (byte) 3);
        specNode5.primaryHandler = new PrimaryNode(nodeCallback1, nodeCallback2, nodeOwner1);
        NodeCallback nodeCallback3 = new NodeCallback(specNode5, (byte) 0);
        NodeCallback nodeCallback4 = new NodeCallback(specNode5, (byte) 1);
        specNode5.secondaryHandler = new SecondaryNode(nodeCallback3, nodeOwner1, nodeCallback4);
        return specNode5;
    }

    @Override
    public final void update(ModifierNodeBase elementNode) {
        boolean ownerChanged;
        TapGestureNode specNode5 = (TapGestureNode) elementNode;
        if (specNode5.owner != this.owner) {
            ownerChanged = true;
        } else {
            ownerChanged = false;
        }
        specNode5.owner = this.owner;
        specNode5.revision = this.revision;
        specNode5.options = this.options;
        // Primary and secondary are built with the owner, so they are replaced only when the owner
        // instance changes; for a revision or options change the existing ones are kept. The
        // pointer handler is refreshed in every case.
        if (ownerChanged) {
            DetailsHolder nodeOwner1 = this.owner;
            NodeCallback nodeCallback1 = new NodeCallback(specNode5, (byte) 2);
            NodeCallback nodeCallback2 = new NodeCallback(specNode5, (byte) 3);
            specNode5.primaryHandler = new PrimaryNode(nodeCallback1, nodeCallback2, nodeOwner1);
            NodeCallback nodeCallback3 = new NodeCallback(specNode5, (byte) 0);
            NodeCallback nodeCallback4 = new NodeCallback(specNode5, (byte) 1);
            specNode5.secondaryHandler = new SecondaryNode(nodeCallback3, nodeOwner1, nodeCallback4);
        }
        specNode5.pointerHandler.refreshState();
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because identical owner and options objects share hash codes.
        // For example, options hash 3, owner hash 2 and revision 1 give (2 + 1*31)*31 + 3 = 1026;
        // int overflow wraps silently.
        return this.options.hashCode() + ((this.owner.hashCode() + (Long.hashCode(this.revision) * 31)) * 31);
    }
}
