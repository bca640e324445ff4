/*
 * Draws a painter in a node, placed by alignment, scaled by contentScale, with an alpha and a colour
 * filter. It only concerns drawing, which the stand-in renderer does not do; its node keeps the
 * values.
 */
package unnamed;

import java.util.Objects;

public final class TintModifierElement extends ModifierElement {
    public final TintColorSpec painter;
    public final BiasPoint alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final TintState colorFilter;

    public TintModifierElement(TintColorSpec painter, BiasPoint alignment, ContentScale contentScale, float alpha, TintState colorFilter) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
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
        if (!(obj instanceof TintModifierElement)) {
            return false;
        }
        TintModifierElement other = (TintModifierElement) obj;
        return Objects.equals(this.painter, other.painter) && Objects.equals(this.alignment, other.alignment)
                && Objects.equals(this.contentScale, other.contentScale) && this.alpha == other.alpha
                && Objects.equals(this.colorFilter, other.colorFilter);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.painter, this.alignment, this.contentScale, this.alpha, this.colorFilter);
    }

    public static final class Node extends ModifierNodeBase {
        public TintModifierElement element;
    }
}
