/*
 * One item a lazy grid placed: its index, its key, and its offset in the grid and its size in
 * pixels (each two ints packed in a long, x or width high).
 */
package unnamed;

public final class GridItemInfo {
    public final int index;
    public final Object key;
    public final long offset;
    public final long size;

    public GridItemInfo(int index, Object key, long offset, long size) {
        this.index = index;
        this.key = key;
        this.offset = offset;
        this.size = size;
    }

    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xffffffffL);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof GridItemInfo)) {
            return false;
        }
        GridItemInfo other = (GridItemInfo) obj;
        return other.index == this.index && java.util.Objects.equals(other.key, this.key) && other.offset == this.offset
                && other.size == this.size;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.index, this.key, this.offset, this.size);
    }
}
