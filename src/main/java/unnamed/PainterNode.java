/*
 * The modifier element that paints a source as a node's content, aligned and scaled as given. The
 * stand-in renderer draws no pixels, so its node only keeps the three.
 */
package unnamed;

import java.util.Objects;

public final class PainterNode extends ModifierElement {
    public final PainterSource source;
    public final PainterAlignment alignment;
    public final PainterScale scale;

    public PainterNode(PainterSource source, PainterAlignment alignment, PainterScale scale) {
        this.source = source;
        this.alignment = alignment;
        this.scale = scale;
    }

    @Override
    public final ModifierNodeBase create() {
        Node node = new Node();
        update(node);
        return node;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        Node painter = (Node) node;
        painter.source = this.source;
        painter.alignment = this.alignment;
        painter.scale = this.scale;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PainterNode)) {
            return false;
        }
        PainterNode element = (PainterNode) other;
        return Objects.equals(element.source, this.source) && Objects.equals(element.alignment, this.alignment)
                && Objects.equals(element.scale, this.scale);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.source, this.alignment, this.scale);
    }

    /**
     * The node that keeps what is painted and how.
     */
    public static final class Node extends ModifierNodeBase {
        public PainterSource source;
        public PainterAlignment alignment;
        public PainterScale scale;
    }
}
