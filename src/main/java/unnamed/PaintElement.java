/*
 * A modifier that paints behind a node (a background of a colour or brush in a shape) or around it
 * (a border of a width). Its node keeps what it paints; the stand-in renderer does not draw, so
 * the node takes no part in measuring or placing.
 */
package unnamed;

import java.util.Objects;

public final class PaintElement extends ModifierElement {
    public final float borderWidth;
    public final Object paint;
    public final Object shape;

    public PaintElement(float borderWidth, Object paint, Object shape) {
        this.borderWidth = borderWidth;
        this.paint = paint;
        this.shape = shape;
    }

    @Override
    public final ModifierNodeBase create() {
        PaintNode node = new PaintNode();
        update(node);
        return node;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        PaintNode paintNode = (PaintNode) node;
        paintNode.borderWidth = this.borderWidth;
        paintNode.paint = this.paint;
        paintNode.shape = this.shape;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PaintElement && ((PaintElement) obj).borderWidth == this.borderWidth
                && Objects.equals(((PaintElement) obj).paint, this.paint) && Objects.equals(((PaintElement) obj).shape, this.shape);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.borderWidth, this.paint, this.shape);
    }

    public static final class PaintNode extends ModifierNodeBase {
        public float borderWidth;
        public Object paint;
        public Object shape;
    }
}
