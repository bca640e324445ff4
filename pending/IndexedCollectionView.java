/*
 * Exposes an IndexedHashMap as a java.util.Collection view. Reads, removals and clear go straight
 * to the delegate, so each side sees the other's changes, while add and addAll always throw.
 * Membership treats a negative result of a(obj) as absent, size is field g, and positional reads
 * use k(i) for indexes 0 to g-1.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class IndexedCollectionView implements Collection {
    /**
     * Shared with the caller; the view keeps no state of its own.
     */
    public final IndexedHashMap delegate;

    public IndexedCollectionView(IndexedHashMap delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection objects) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.delegate.a(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection objects) {
        for (Object obj : objects) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new NodeIterator(this.delegate, (byte) 1);
    }

    @Override
    public final boolean remove(Object obj) {
        IndexedHashMap baseMap = this.delegate;
        // A negative result means absent; any other result is handed to i as the position to
        // remove.
        int given = baseMap.a(obj);
        if (given < 0) {
            return false;
        }
        baseMap.i(given);
        return true;
    }

    @Override
    public final boolean removeAll(Collection objects) {
        IndexedHashMap delegate = this.delegate;
        boolean anyRemoved = false;
        int originalSize = delegate.g;
        // After a removal the loop steps i back and lowers its bound, so the same position is read
        // again. With three entries and a match at 0, i returns to 0 and the bound becomes 2.
        for (int i = 0; i < originalSize; i++) {
            if (objects.contains(delegate.k(i))) {
                delegate.i(i);
                i--;
                originalSize--;
                anyRemoved = true;
            }
        }
        return anyRemoved;
    }

    @Override
    public final boolean retainAll(Collection objects) {
        IndexedHashMap delegate = this.delegate;
        boolean anyRemoved = false;
        int originalSize = delegate.g;
        // Same walk as removeAll with the test inverted: entries not in objects are dropped.
        for (int i = 0; i < originalSize; i++) {
            if (!objects.contains(delegate.k(i))) {
                delegate.i(i);
                i--;
                originalSize--;
                anyRemoved = true;
            }
        }
        return anyRemoved;
    }

    @Override
    public final int size() {
        return this.delegate.g;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        IndexedHashMap indexedHashMap = this.delegate;
        int delegateSize = indexedHashMap.g;
        // An array that is too short is replaced by a new one of the same component type and exact
        // size.
        if (objArr.length < delegateSize) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), delegateSize);
        }
        for (int i = 0; i < delegateSize; i++) {
            objArr[i] = indexedHashMap.k(i);
        }
        // A longer array gets null right after the copied items, so length 5 and size 3 sets index
        // 3.
        if (objArr.length > delegateSize) {
            objArr[delegateSize] = null;
        }
        return objArr;
    }

    @Override
    public final Object[] toArray() {
        IndexedHashMap indexedHashMap = this.delegate;
        int delegateSize = indexedHashMap.g;
        Object[] result = new Object[delegateSize];
        for (int i = 0; i < delegateSize; i++) {
            result[i] = indexedHashMap.k(i);
        }
        return result;
    }
}
