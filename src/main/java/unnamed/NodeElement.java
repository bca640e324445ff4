/*
 * Element that creates and updates an OrientationMeasurePolicy node: create builds a fresh node
 * from key and value, and update copies the same two fields onto an existing node.
 */
package unnamed;

final class NodeElement extends ModifierElement {
    public final FillDirection key;
    public final BinaryFunction value;
    public final Object tag;

    public NodeElement(FillDirection key, BinaryFunction value, Object tag) {
        this.key = key;
        this.value = value;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj != null && NodeElement.class == obj.getClass()) {
            NodeElement other = (NodeElement) obj;
            // Key is compared by identity and tag by equals; value is ignored, so elements
            // differing only in value are equal.
            return this.key == other.key && this.tag.equals(other.tag);
        }
        return false;
    }

    @Override
    public ModifierNodeBase create() {
        OrientationMeasurePolicy node = new OrientationMeasurePolicy();
        node.orientation = this.key;
        node.contentPolicy = this.value;
        return node;
    }

    @Override
    public void update(ModifierNodeBase node) {
        OrientationMeasurePolicy customNode = (OrientationMeasurePolicy) node;
        customNode.orientation = this.key;
        customNode.contentPolicy = this.value;
    }

    @Override
    public int hashCode() {
        int result = this.key.hashCode();
        // Built from key and tag only, matching what equals compares.
        return BooleanHashStep.a(result * 31, 31, false) + this.tag.hashCode();
    }
}
