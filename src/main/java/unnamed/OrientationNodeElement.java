/*
 * Creates and updates an AnimatedMeasureNode carrying a state, a mapping and a fixed vertical orientation.
 * create builds a fresh node, and update writes the same three values into an existing one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class OrientationNodeElement<T> extends ModifierElement {
    public final DiskCache state;
    public final BinaryFunction mapping;

    public OrientationNodeElement(DiskCache state, BinaryFunction mapping) {
        this.state = state;
        this.mapping = mapping;
    }

    @Override
    public final ModifierNodeBase create() {
        AnimatedMeasureNode node = new AnimatedMeasureNode();
        node.currentAnimatable = this.state;
        node.transitionSpec = this.mapping;
        node.wasLookingAhead = Orientation.vertical;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrientationNodeElement)) {
            return false;
        }
        OrientationNodeElement orientationNodeElement = (OrientationNodeElement) obj;
        // mapping is compared by identity, so equal but distinct mapping objects make two elements
        // unequal. state is compared through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.state, orientationNodeElement.state) && this.mapping == orientationNodeElement.mapping;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        AnimatedMeasureNode node2 = (AnimatedMeasureNode) node;
        node2.currentAnimatable = this.state;
        node2.transitionSpec = this.mapping;
        node2.wasLookingAhead = Orientation.vertical;
    }

    @Override
    public final int hashCode() {
        return Orientation.vertical.hashCode() + ((this.mapping.hashCode() + (this.state.hashCode() * 31)) * 31);
    }
}
