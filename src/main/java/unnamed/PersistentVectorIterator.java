/*
 * Walks a PersistentVector from a start index in both directions: elements before the tail are
 * read from the trie, whose height tells how many levels to descend, the others from the tail.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Walks a vector's elements without changing them. index is the cursor between elements: next
 * reads at index and then advances, previous steps back and then reads, and elementAt looks the
 * position up in either the tail or the trie. remove, set and add always throw.
 */
public final class PersistentVectorIterator implements ListIterator {
    public final Object[] root;
    public final Object[] tail;
    public final int size;
    public final int height;
    public int index;

    public PersistentVectorIterator(Object[] root, Object[] tail, int index, int size, int height) {
        this.root = root;
        this.tail = tail;
        this.index = index;
        this.size = size;
        this.height = height;
    }

    private Object elementAt(int position) {
        // The tail begins at size - 1 rounded down to a multiple of 32. Size 70 gives 69 & -32 =
        // 64, so positions 64 to 69 come from tail[0] to tail[5]. With size 0 this is -32, but
        // hasNext and hasPrevious then stop any read.
        int tailStart = this.size - 1 & -32;
        if (position >= tailStart) {
            return this.tail[position - tailStart];
        }
        Object[] node = this.root;
        // Each level takes 5 bits of the position. With height 2 the loop runs once at shift 5, so
        // position 40 goes to root[1] and then to its slot 8. With height 1 the loop does not run
        // and root is the leaf itself.
        for (int shift = (this.height - 1) * 5; shift > 0; shift -= 5) {
            node = (Object[]) node[(position >> shift) & 31];
        }
        return node[position & 31];
    }

    @Override
    public boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(this.index++);
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return elementAt(--this.index);
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public int previousIndex() {
        return this.index - 1;
    }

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
