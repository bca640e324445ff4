/*
 * The layout of a scrolling container, on ScrollElement's node: key is its scroll state and reverse
 * tells whether it scrolls vertically (the hash folds a constant false, scrolling not reversed, in
 * before it).
 */
package unnamed;

public final class ModifierKey extends ModifierElement {
    public final ScrollPosition key;
    public final boolean reverse;

    public ModifierKey(final ScrollPosition key, final boolean reverse) {
        this.key = key;
        this.reverse = reverse;
    }

    @Override
    public final boolean equals(final Object p0) {
        return (p0 instanceof ModifierKey) && ReaderUiKt.areEqual(this.key, ((ModifierKey) p0).key) && this.reverse == ((ModifierKey) p0).reverse;
    }

    @Override
    public final ModifierNodeBase create() {
        final ScrollElement.ScrollNode scrollNode = new ScrollElement.ScrollNode();
        scrollNode.state = this.key;
        scrollNode.vertical = this.reverse;
        return scrollNode;
    }

    @Override
    public final void update(final ModifierNodeBase node) {
        final ScrollElement.ScrollNode scrollNode = (ScrollElement.ScrollNode) node;
        scrollNode.state = this.key;
        scrollNode.vertical = this.reverse;
    }

    @Override
    public final int hashCode() {
        final int a = Outlines.addBooleanHash(this.key.hashCode() * 31, 31, false);
        return Boolean.hashCode(this.reverse) + a;
    }
}
