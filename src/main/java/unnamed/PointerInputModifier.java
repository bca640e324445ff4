/*
 * Runs a pointer input block on a node (see ClickableModifierHolder); its node keeps the block.
 */
package unnamed;

import java.util.Objects;

/**
 * Carries a pointer input block to its node: create makes a Node and fills it through update,
 * which also overwrites an existing node's block. Equality and hash follow the block alone.
 */
public final class PointerInputModifier extends ModifierElement {
    public final Object block;

    public PointerInputModifier(Object block) {
        this.block = block;
    }

    @Override
    public ModifierNodeBase create() {
        Node node = new Node();
        // Filling through update means a new node and an updated one hold the same block.
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNodeBase node) {
        ((Node) node).block = this.block;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PointerInputModifier && Objects.equals(((PointerInputModifier) obj).block, this.block);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.block);
    }

    public static final class Node extends ModifierNodeBase {
        public Object block;
    }
}
