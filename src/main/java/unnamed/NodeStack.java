/*
 * A growable array of nodes used as a list and a stack: items holds the entries in order and size
 * counts them. add appends, removeAt takes an entry out and closes the gap, and addAll inserts a
 * list at an index. The constructor's array gives the starting capacity.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class NodeStack {
    public Object[] items;
    public int size;

    public NodeStack(Object[] items) {
        this.items = items;
    }

    private void ensureCapacity(int capacity) {
        if (this.items.length < capacity) {
            this.items = Arrays.copyOf(this.items, Math.max(capacity, this.items.length * 2));
        }
    }

    public boolean add(Object item) {
        ensureCapacity(this.size + 1);
        this.items[this.size++] = item;
        return true;
    }

    public boolean addAll(int index, List list) {
        int count = list.size();
        if (count == 0) {
            return false;
        }
        ensureCapacity(this.size + count);
        System.arraycopy(this.items, index, this.items, index + count, this.size - index);
        for (int i = 0; i < count; i++) {
            this.items[index + i] = list.get(i);
        }
        this.size += count;
        return true;
    }

    public Object removeAt(int index) {
        Object item = this.items[index];
        System.arraycopy(this.items, index + 1, this.items, index, this.size - index - 1);
        this.items[--this.size] = null;
        return item;
    }

    public boolean remove(Object item) {
        for (int i = 0; i < this.size; i++) {
            if (this.items[i] == null ? item == null : this.items[i].equals(item)) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }
}
