/*
 * The node of a selectable text's gestures (NodeSpec): its registry (owner), its id there
 * (revision) and what it reads of the laid-out text (options). primaryHandler gets each tap's
 * position and secondaryHandler each press's; pointerHandler, attached to it by attachHandler,
 * runs the tap detection that calls them (PointerInputHandler kind 5).
 */
package unnamed;

public final class TapGestureNode extends ModifierNodeHolder {
    public DetailsHolder owner;
    public long revision;
    public NodeOptions options;
    public PointerInputs.Node pointerHandler;
    public GestureHandler primaryHandler;
    public GestureHandler secondaryHandler;

    public final void attachHandler(ModifierNodeBase node) {
        node.parent = null;
        node.child = this.delegate;
        if (this.delegate != null) {
            this.delegate.parent = node;
        }
        this.delegate = node;
        if (this.attached) {
            node.markAttached(this.layoutNode);
        }
    }
}
