/*
 * What a child of a box tells the box: the alignment to place it by instead of the box's own,
 * and whether it takes the box's size (measured after the other children, at the size they give
 * the box) rather than adding to it.
 */
package unnamed;

public final class BoxChildElement extends ModifierElement {
    public final BiasPoint alignment;
    public final boolean matchParentSize;

    public BoxChildElement(BiasPoint alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }

    @Override
    public final ModifierNodeBase create() {
        BoxChildData node = new BoxChildData();
        update(node);
        return node;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        ((BoxChildData) node).alignment = this.alignment;
        ((BoxChildData) node).matchParentSize = this.matchParentSize;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BoxChildElement && ((BoxChildElement) obj).alignment.equals(this.alignment)
                && ((BoxChildElement) obj).matchParentSize == this.matchParentSize);
    }

    public final int hashCode() {
        return this.alignment.hashCode() * 31 + Boolean.hashCode(this.matchParentSize);
    }

    public static final class BoxChildData extends ModifierNodeBase implements ParentDataNode {
        public BiasPoint alignment;
        public boolean matchParentSize;

        @Override
        public final Object modifyParentData(FactoryBase density, Object parentData) {
            return this;
        }
    }
}
