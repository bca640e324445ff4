/*
 * A rectangle with whole-pixel edges, compared by its four edges.
 */
package unnamed;

/**
 * Holds a rectangle as four whole-pixel edges (left, top, right, bottom), from which width,
 * height, equality, hash and text are all derived.
 */
public final class Rect2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Rect2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Width is right minus left, with no ordering check: left 10 and right 4 give -6.
     */
    public final int getWidth() {
        return this.right - this.left;
    }

    public final int getHeight() {
        return this.bottom - this.top;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Rect2)) {
            return false;
        }
        Rect2 other = (Rect2) obj;
        return this.left == other.left && this.top == other.top && this.right == other.right && this.bottom == other.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the edges by 31, left first: edges 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810;
        // overflow wraps.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public String toString() {
        return "IntRect.fromLTRB(" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ")";
    }
}
