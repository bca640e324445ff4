/*
 * A list walked from its last element to its first (ReversedIterator keeps the list's own
 * iterator, started at the end, as delegate).
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ReversedList implements Iterable {
    private final List list;

    public ReversedList(List list) {
        this.list = list;
    }

    @Override
    public Iterator iterator() {
        return new ReversedIterator(list.listIterator(list.size()));
    }
}
