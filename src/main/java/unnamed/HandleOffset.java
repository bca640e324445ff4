/*
 * Where one end of a selection lies: the text direction at that place, the character offset and
 * the id of the selectable text it is in.
 */
package unnamed;

public final class HandleOffset {
    public final LayoutDirection direction;
    public final int offset;
    public final long selectableId;

    public HandleOffset(LayoutDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HandleOffset)) {
            return false;
        }
        HandleOffset that = (HandleOffset) other;
        return this.direction == that.direction && this.offset == that.offset && this.selectableId == that.selectableId;
    }

    @Override
    public int hashCode() {
        return (this.direction.hashCode() * 31 + this.offset) * 31 + Long.hashCode(this.selectableId);
    }

    @Override
    public String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ')';
    }
}
