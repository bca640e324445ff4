/*
 * The modifier element of a semantics block: its node runs properties on the layout node's
 * semantics whenever they are read. mergeDescendants asks that the node's subtree count as one
 * element, and clear that the block replace the subtree's own semantics. Two elements are equal
 * when their flags and blocks are; Value is a block that sets one key to one value, compared by
 * both.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function1;

public final class SemanticsElement extends ModifierElement {
    public final boolean mergeDescendants;
    public final boolean clear;
    public final Function1 properties;

    public SemanticsElement(boolean mergeDescendants, boolean clear, Function1 properties) {
        this.mergeDescendants = mergeDescendants;
        this.clear = clear;
        this.properties = properties;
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
        return obj instanceof SemanticsElement && ((SemanticsElement) obj).mergeDescendants == this.mergeDescendants
                && ((SemanticsElement) obj).clear == this.clear && ((SemanticsElement) obj).properties.equals(this.properties);
    }

    @Override
    public int hashCode() {
        return (Boolean.hashCode(this.mergeDescendants) * 31 + Boolean.hashCode(this.clear)) * 31 + this.properties.hashCode();
    }

    /**
     * The node kept on the layout node; it writes what its current element says.
     */
    public static final class Node extends ModifierNodeBase implements MeasureNode {
        public SemanticsElement element;

        @Override
        public void writeTo(PropertyReceiver receiver) {
            SemanticsConfigHolder holder = (SemanticsConfigHolder) receiver;
            holder.mergingDescendants |= this.element.mergeDescendants;
            holder.isClearingSemantics |= this.element.clear;
            this.element.properties.invoke(receiver);
        }
    }

    public static final class Value implements ValueCallback {
        public final SemanticsKey key;
        public final Object value;

        public Value(SemanticsKey key, Object value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public Object invoke(Object scope) {
            ((SemanticsScope) scope).set(this.key, this.value);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof Value && ((Value) obj).key == this.key && Objects.equals(((Value) obj).value, this.value);
        }

        @Override
        public int hashCode() {
            return this.key.hashCode() * 31 + Objects.hashCode(this.value);
        }
    }
}
