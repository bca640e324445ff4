/*
 * A persistent list held in one array, as a small list (up to 32 elements, one trie leaf) is; every
 * update copies the array, so it suits short lists.
 */
package unnamed;

import java.util.Arrays;

/**
 * Never changed after construction: every update builds a new array and a new list, leaving this
 * one as it was.
 */
public final class SingleNodeList extends PersistentList {
    public final Object[] buffer;

    public SingleNodeList(Object[] buffer) {
        this.buffer = buffer;
    }

    @Override
    public int getSize() {
        // The size is the array length, so the array holds no spare slots and each update must
        // size a new one exactly.
        return this.buffer.length;
    }

    @Override
    public Object get(int index) {
        CoroutineLauncher.checkElementIndex(index, this.buffer.length);
        return this.buffer[index];
    }

    @Override
    public PersistentList insertAt(int index, Object element) {
        // Unlike get, the position may equal the size, which inserts at the end.
        CoroutineLauncher.checkPositionIndex(index, this.buffer.length);
        int size = this.buffer.length;
        Object[] copy = new Object[size + 1];
        System.arraycopy(this.buffer, 0, copy, 0, index);
        // Copies the elements before index, then those from index on shifted one right, leaving a
        // gap; e.g. size 3, index 1: copy[0] = buffer[0], copy[2..3] = buffer[1..2], then copy[1]
        // takes the element.
        System.arraycopy(this.buffer, index, copy, index + 1, size - index);
        copy[index] = element;
        return new SingleNodeList(copy);
    }

    @Override
    public PersistentList append(Object element) {
        // Appending is an insert at position size, so it copies the array like any insert.
        return insertAt(this.buffer.length, element);
    }

    @Override
    public PersistentList setAt(int index, Object element) {
        CoroutineLauncher.checkElementIndex(index, this.buffer.length);
        // A full copy of the array, so the original list keeps its old element.
        Object[] copy = Arrays.copyOf(this.buffer, this.buffer.length);
        copy[index] = element;
        return new SingleNodeList(copy);
    }

    @Override
    public PersistentList removeAt(int index) {
        CoroutineLauncher.checkElementIndex(index, this.buffer.length);
        Object[] copy = new Object[this.buffer.length - 1];
        System.arraycopy(this.buffer, 0, copy, 0, index);
        // Skips the element at index by copying those after it one place left; e.g. size 4, index
        // 1: copy[0] = buffer[0], copy[1..2] = buffer[2..3].
        System.arraycopy(this.buffer, index + 1, copy, index, this.buffer.length - index - 1);
        return new SingleNodeList(copy);
    }

    @Override
    public PersistentVectorBuilder asTransient() {
        return new PersistentVectorBuilder(this, null, this.buffer, 0);
    }
}
