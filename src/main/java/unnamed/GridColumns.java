/*
 * How a lazy grid divides its width: count columns of the given width (in dp) each.
 */
package unnamed;

public final class GridColumns {
    public final int width;
    public final int count;

    public GridColumns(int width, int count) {
        this.width = width;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof GridColumns && ((GridColumns) obj).width == this.width && ((GridColumns) obj).count == this.count;
    }

    @Override
    public final int hashCode() {
        return this.width * 31 + this.count;
    }
}
