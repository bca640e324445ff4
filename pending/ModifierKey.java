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
    public final fc1 create() {
        final ScrollNode scrollNode = new ScrollNode();
        scrollNode.position = this.key;
        scrollNode.reversed = this.reverse;
        return scrollNode;
    }

    @Override
    public final void update(final fc1 node) {
        final ScrollNode scrollNode = (ScrollNode) node;
        scrollNode.position = this.key;
        scrollNode.reversed = this.reverse;
    }

    @Override
    public final int hashCode() {
        final int a = HashMix.combine(this.key.hashCode() * 31, 31, false);
        return Boolean.hashCode(this.reverse) + a;
    }
}
