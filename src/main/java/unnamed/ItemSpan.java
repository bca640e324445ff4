/*
 * Where one item of a list lies along the list's axis: its index, offset and size, copied so it can
 * be sorted without touching the layout.
 */
package unnamed;

public final class ItemSpan {
    public final int index;
    public final int offset;
    public final int size;

    public ItemSpan(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
