/*
 * A map from int keys to values kept as two parallel arrays sorted by key; the first size entries
 * are in use. A stored null is kept as ComposeUtils2.NULL_SENTINEL.
 */
package unnamed;

public final class SparseValues {
    public int[] keys;
    public Object[] values;
    public int size;

    public SparseValues(int capacity) {
        this.keys = new int[capacity];
        this.values = new Object[capacity];
    }
}
