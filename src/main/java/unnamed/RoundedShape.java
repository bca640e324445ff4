/*
 * A rectangle with rounded corners, each corner sized on its own (top start, top end, bottom end,
 * bottom start).
 */
package unnamed;

import java.util.Objects;

public final class RoundedShape implements Shape {
    public final CornerSize topStart;
    public final CornerSize topEnd;
    public final CornerSize bottomEnd;
    public final CornerSize bottomStart;

    /**
     * Takes the corners in the same order as the fields, clockwise from top start.
     */
    public RoundedShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /**
     * Two shapes are equal only when all four corners are equal, compared with Objects.equals so a
     * null corner matches only another null corner; hashCode hashes the same four fields in the
     * same order, so equal shapes hash alike.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RoundedShape)) {
            return false;
        }
        RoundedShape other = (RoundedShape) obj;
        return Objects.equals(this.topStart, other.topStart) && Objects.equals(this.topEnd, other.topEnd)
                && Objects.equals(this.bottomEnd, other.bottomEnd) && Objects.equals(this.bottomStart, other.bottomStart);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.topStart, this.topEnd, this.bottomEnd, this.bottomStart);
    }
}
