/*
 * One item a lazy list shows: its index, its offset from the start of the viewport and its size
 * along the list's axis.
 */
package unnamed;

public final class VisibleItem {
    public final int index;
    public final int offset;
    public final int size;

    public VisibleItem(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
