/*
 * The modifier element that keeps a position mapping (TransformMapping) on its node for the code
 * that translates positions between the two forms of its content.
 */
package unnamed;

import java.util.Objects;

public final class OffsetTransformation extends ModifierElement {
    public final TransformMapping mapping;

    public OffsetTransformation(TransformMapping mapping) {
        this.mapping = mapping;
    }

    @Override
    public final ModifierNodeBase create() {
        Node node = new Node();
        node.mapping = this.mapping;
        return node;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        ((Node) node).mapping = this.mapping;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof OffsetTransformation && Objects.equals(((OffsetTransformation) other).mapping, this.mapping);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.mapping);
    }

    /**
     * The node that keeps the mapping.
     */
    public static final class Node extends ModifierNodeBase {
        public TransformMapping mapping;
    }
}
