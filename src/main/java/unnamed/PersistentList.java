/*
 * An immutable list whose updates return a new list sharing what did not change: insertAt,
 * append, setAt and removeAt change one place, updateAll drops every element a filter accepts,
 * and asTransient gives a builder for a series of changes. PersistentVector keeps more than 32
 * elements in a trie, SingleNodeList a short list in one array.
 */
package unnamed;

import java.util.AbstractList;

public abstract class PersistentList extends AbstractList {

    public abstract int getSize();

    public abstract PersistentList insertAt(int index, Object element);

    public abstract PersistentList append(Object element);

    public abstract PersistentList setAt(int index, Object element);

    public abstract PersistentList removeAt(int index);

    public abstract PersistentVectorBuilder asTransient();

    public PersistentList updateAll(CollectionFilter filter) {
        PersistentVectorBuilder builder = asTransient();
        builder.applyFilter(filter);
        return builder.build();
    }

    @Override
    public final int size() {
        return getSize();
    }

}
