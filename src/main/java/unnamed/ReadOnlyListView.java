/*
 * A read-only reversed view over a given list. Size and element reads go to the wrapped list, the
 * index mirrored, so later changes to it show through.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ReadOnlyListView extends AbstractReadOnlyList {
    public final List items;

    public ReadOnlyListView(List list) {
        super(0);
        list.getClass();
        this.items = list;
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public final Object get(int i) {
        // The index is checked against this view before the wrapped list is read.
        int index = CollectionJoiner.checkIndex(i, this);
        return this.items.get(index);
    }

    @Override
    public final Iterator iterator() {
        // Iteration always goes through ReverseIterator, starting at 0 or at the given index.
        return new ReverseIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new ReverseIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new ReverseIterator(this, i);
    }
}
