/*
 * Draws behind a node's content with a draw block. It only concerns drawing, which the stand-in
 * renderer does not do; its node keeps the block.
 */
package unnamed;

import java.util.Objects;

public final class BackgroundModifier extends ModifierElement {
    public final ValueCallback onDraw;

    public BackgroundModifier(ValueCallback onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public ModifierNodeBase create() {
        Node node = new Node();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNodeBase node) {
        ((Node) node).onDraw = this.onDraw;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BackgroundModifier && Objects.equals(((BackgroundModifier) obj).onDraw, this.onDraw);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.onDraw);
    }

    public static final class Node extends ModifierNodeBase {
        public ValueCallback onDraw;
    }
}
