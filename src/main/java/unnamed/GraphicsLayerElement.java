/*
 * The modifier element that draws its node's content in a layer scaled, faded, moved and rotated
 * as given (scale factors, alpha 0 to 1, translation in pixels, rotation in degrees). The stand-in
 * renderer draws no pixels, so its node keeps the values only.
 */
package unnamed;

import java.util.Objects;

public final class GraphicsLayerElement extends ModifierElement {
    public final float scaleX;
    public final float scaleY;
    public final float alpha;
    public final float translationX;
    public final float rotation;

    public GraphicsLayerElement(float scaleX, float scaleY, float alpha, float translationX, float rotation) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.translationX = translationX;
        this.rotation = rotation;
    }

    @Override
    public final ModifierNodeBase create() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        ((Node) node).element = this;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof GraphicsLayerElement)) {
            return false;
        }
        GraphicsLayerElement layer = (GraphicsLayerElement) other;
        return layer.scaleX == this.scaleX && layer.scaleY == this.scaleY && layer.alpha == this.alpha
                && layer.translationX == this.translationX && layer.rotation == this.rotation;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.scaleX, this.scaleY, this.alpha, this.translationX, this.rotation);
    }

    /**
     * The node that keeps the layer's values.
     */
    public static final class Node extends ModifierNodeBase {
        public GraphicsLayerElement element;
    }
}
