/*
 * A coordinator of a layout node: one layer of its measuring and placing, which wraps the next
 * (wrapped) and is wrapped by the one before (wrappedBy), with the delegate that places it ahead
 * of the main pass (lookaheadDelegate, null while there is no lookahead). Density, font scale and
 * parent data are its layout node's. The renderer stand-in's layout node measures through its own
 * layers, so it builds none (LayoutNode.Nodes.innerCoordinator stays null).
 */
package unnamed;

public abstract class WrappingCoordinator extends ModifierNodeData {
    public LayoutNode layoutNode;
    public WrappingCoordinator wrapped;
    public WrappingCoordinator wrappedBy;
    public LookaheadWrapper lookaheadDelegate;

    public final LookaheadWrapper getLookaheadDelegate() {
        return this.lookaheadDelegate;
    }

    @Override
    public float getDensity() {
        return this.layoutNode.getDensity();
    }

    @Override
    public float getFontScale() {
        return this.layoutNode.getFontScale();
    }

    @Override
    public Object getParentDataValue() {
        return this.layoutNode.parentData();
    }
}
