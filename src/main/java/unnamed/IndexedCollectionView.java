/*
 * Exposes an ArrayMap as a java.util.Collection view. Reads, removals and clear go straight
 * to the delegate, so each side sees the other's changes, while add and addAll always throw.
 * Membership treats a negative result of a(obj) as absent, size is field g, and positional reads
 * use k(i) for indexes 0 to g-1.
 */
package unnamed;

import androidx.collection.ArrayMap;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class IndexedCollectionView implements Collection {
    /**
     * Shared with the caller; the view keeps no state of its own.
     */
    public final ArrayMap delegate;

    public IndexedCollectionView(ArrayMap delegate) {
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
        return this.delegate.__restricted$indexOfValue(obj) >= 0;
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
        ArrayMap baseMap = this.delegate;
        // A negative result means absent; any other result is handed to i as the position to
        // remove.
        int given = baseMap.__restricted$indexOfValue(obj);
        if (given < 0) {
            return false;
        }
        baseMap.removeAt(given);
        return true;
    }

    @Override
    public final boolean removeAll(Collection objects) {
        ArrayMap delegate = this.delegate;
        boolean anyRemoved = false;
        int originalSize = delegate.size();
        // After a removal the loop steps i back and lowers its bound, so the same position is read
        // again. With three entries and a match at 0, i returns to 0 and the bound becomes 2.
        for (int i = 0; i < originalSize; i++) {
            if (objects.contains(delegate.valueAt(i))) {
                delegate.removeAt(i);
                i--;
                originalSize--;
                anyRemoved = true;
            }
        }
        return anyRemoved;
    }

    @Override
    public final boolean retainAll(Collection objects) {
        ArrayMap delegate = this.delegate;
        boolean anyRemoved = false;
        int originalSize = delegate.size();
        // Same walk as removeAll with the test inverted: entries not in objects are dropped.
        for (int i = 0; i < originalSize; i++) {
            if (!objects.contains(delegate.valueAt(i))) {
                delegate.removeAt(i);
                i--;
                originalSize--;
                anyRemoved = true;
            }
        }
        return anyRemoved;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        ArrayMap indexedHashMap = this.delegate;
        int delegateSize = indexedHashMap.size();
        // An array that is too short is replaced by a new one of the same component type and exact
        // size.
        if (objArr.length < delegateSize) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), delegateSize);
        }
        for (int i = 0; i < delegateSize; i++) {
            objArr[i] = indexedHashMap.valueAt(i);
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
        ArrayMap indexedHashMap = this.delegate;
        int delegateSize = indexedHashMap.size();
        Object[] result = new Object[delegateSize];
        for (int i = 0; i < delegateSize; i++) {
            result[i] = indexedHashMap.valueAt(i);
        }
        return result;
    }
}
