/*
 * A modifier node that keeps an image source with its placement, scale and a flag. It launches a
 * DelegatingAction whenever it is attached or detached.
 */
package unnamed;

public final class ObservingNode extends ModifierNodeHolder implements DrawNode, LayoutAware {
    public final BiasPoint alignment;
    public PainterCache cache;
    public final boolean contentDescription;
    public final float contentScale;
    public final PainterSource painter;

    public ObservingNode(PainterSource painter, boolean contentDescription, float contentScale, BiasPoint alignment) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.contentDescription = contentDescription;
    }

    @Override
    public final void onAttach() {
        // Variant 1 of DelegatingAction is bound to this node and run with its reads observed
        // (NodeInvalidations.observeReads); onDetach runs the same action.
        NodeInvalidations.observeReads(this, new DelegatingAction(this, (byte) 1));
    }

    @Override
    public final void onDetach() {
        NodeInvalidations.observeReads(this, new DelegatingAction(this, (byte) 1));
    }
}
