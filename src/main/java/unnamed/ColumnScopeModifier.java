/*
 * The modifier element a child of a column gets from its column's scope, kept on the child's node
 * for the column that measures it.
 */
package unnamed;

import java.util.Objects;

public final class ColumnScopeModifier extends ModifierElement {
    public final Object scope;

    public ColumnScopeModifier(Object scope) {
        this.scope = scope;
    }

    @Override
    public final ModifierNodeBase create() {
        Node node = new Node();
        node.scope = this.scope;
        return node;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        ((Node) node).scope = this.scope;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ColumnScopeModifier && Objects.equals(((ColumnScopeModifier) other).scope, this.scope);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.scope);
    }

    /**
     * The node that keeps the scope.
     */
    public static final class Node extends ModifierNodeBase {
        public Object scope;
    }
}
