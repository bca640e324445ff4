/*
 * Collects a series of changes to a persistent list: it starts from the list's elements (the trie
 * root, the tail and the shift they came in), applyFilter drops every element a filter accepts,
 * and build returns a persistent list of what is left, the original itself when nothing changed.
 */
package unnamed;

import java.util.ArrayList;

public final class PersistentVectorBuilder {
    public final PersistentList origin;
    public final ArrayList elements;
    public boolean changed;

    public PersistentVectorBuilder(PersistentList origin, Object[] root, Object[] tail, int shift) {
        this.origin = origin;
        this.elements = new ArrayList(origin);
    }

    public final boolean applyFilter(CollectionFilter filter) {
        boolean removed = this.elements.removeIf(filter::test);
        this.changed |= removed;
        return removed;
    }

    public final PersistentList build() {
        if (!this.changed) {
            return this.origin;
        }
        return new SingleNodeList(this.elements.toArray());
    }
}
