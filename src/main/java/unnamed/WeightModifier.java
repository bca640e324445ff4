/*
 * The weight a child takes in a row or column: the element's node sets the weight and the fill
 * flag on the child's RowColumnParentData parent data, which the row or column reads to share its free space.
 */
package unnamed;

public final class WeightModifier extends ModifierElement {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public final ModifierNodeBase create() {
        WeightNode node = new WeightNode();
        update(node);
        return node;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        ((WeightNode) node).weight = this.weight;
        ((WeightNode) node).fill = this.fill;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof WeightModifier && ((WeightModifier) obj).weight == this.weight
                && ((WeightModifier) obj).fill == this.fill);
    }

    public final int hashCode() {
        return Float.hashCode(this.weight) * 31 + Boolean.hashCode(this.fill);
    }

    public static final class WeightNode extends ModifierNodeBase implements ParentDataNode {
        public float weight;
        public boolean fill;

        @Override
        public final Object modifyParentData(FactoryBase density, Object parentData) {
            RowColumnParentData data = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : new RowColumnParentData();
            data.a = this.weight;
            data.b = this.fill;
            return data;
        }
    }
}
