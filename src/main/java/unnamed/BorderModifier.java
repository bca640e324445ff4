/*
 * Draws a border of the given width in dp with a brush along a shape's outline. It only concerns
 * drawing, which this stand-in of the renderer does not do; its node keeps the values.
 */
package unnamed;

import java.util.Objects;

public final class BorderModifier extends ModifierElement {
    public final float width;
    public final Brush brush;
    public final Shape shape;

    public BorderModifier(float width, Brush brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public ModifierNodeBase create() {
        Node node = new Node();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNodeBase node) {
        ((Node) node).element = this;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BorderModifier)) {
            return false;
        }
        BorderModifier other = (BorderModifier) obj;
        return this.width == other.width && Objects.equals(this.brush, other.brush) && Objects.equals(this.shape, other.shape);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.width, this.brush, this.shape);
    }

    public static final class Node extends ModifierNodeBase {
        public BorderModifier element;
    }
}
