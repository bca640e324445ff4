/*
 * A direction input focus moves in: 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down, 7 into a
 * node (enter), 8 out of it (exit).
 */
package unnamed;

public final class FocusDirection {
    public final int value;

    public FocusDirection(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FocusDirection && ((FocusDirection) obj).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
