/*
 * Read-only list iterator over a reversed view: delegate walks the wrapped list backwards, so next
 * is the delegate's previous and the indices are mirrored.
 */
package unnamed;

import java.util.ListIterator;

public final class ReverseIterator implements ListIterator {
    public final ReadOnlyListView view;
    public final ListIterator delegate;

    /**
     * The index counts from the reversed start, so the delegate begins at size - index: with 5
     * items and index 0 it begins at 5, and the first next returns the wrapped list's last item;
     * an index outside [0, size] throws before the delegate is made.
     */
    public ReverseIterator(ReadOnlyListView view, int index) {
        this.view = view;
        int size = view.size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0, " + size + "].");
        }
        this.delegate = view.items.listIterator(size - index);
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return this.delegate.previous();
    }

    @Override
    public boolean hasPrevious() {
        return this.delegate.hasNext();
    }

    @Override
    public Object previous() {
        return this.delegate.next();
    }

    /**
     * Mirrors the delegate's position: at the start above the delegate's previousIndex is 4, so
     * nextIndex is 5 - 1 - 4 = 0, while previousIndex gives 5 - 1 - 5 = -1.
     */
    @Override
    public int nextIndex() {
        return this.view.size() - 1 - this.delegate.previousIndex();
    }

    @Override
    public int previousIndex() {
        return this.view.size() - 1 - this.delegate.nextIndex();
    }

    /**
     * Every mutator throws, so the view stays read-only.
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
