/*
 * The shared empty read-only list.
 */
package unnamed;

import java.util.AbstractList;

/**
 * A single shared instance with a private constructor; size is zero, so get throws for every
 * index, and AbstractList builds iteration, equality and hashing from these, so it equals any
 * empty list.
 */
public final class NoElementsList extends AbstractList {
    public static final NoElementsList INSTANCE = new NoElementsList();

    private NoElementsList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
