/*
 * The size limits a parent gives a child to measure in: a minimum and a maximum width and height,
 * packed into one long of four 16-bit fields (minWidth, maxWidth, minHeight, maxHeight from the
 * low bits up). A maximum of Integer.MAX_VALUE means unbounded and is kept as 0xffff; other values
 * are clamped to fit. The statics read and build packed constraints; an instance boxes one packed
 * value where a generic slot needs an object.
 */
package unnamed;

public final class LayoutConstraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int UNBOUNDED = 0xffff;

    public final long value;

    public LayoutConstraints(long value) {
        this.value = value;
    }

    private static long field(int size) {
        return size == INFINITY ? UNBOUNDED : Math.max(0, Math.min(size, UNBOUNDED - 1));
    }

    private static int read(long constraints, int shift) {
        int size = (int) (constraints >>> shift) & UNBOUNDED;
        return size == UNBOUNDED ? INFINITY : size;
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth) | field(Math.max(minWidth, maxWidth)) << 16 | field(minHeight) << 32
                | field(Math.max(minHeight, maxHeight)) << 48;
    }

    public static long fixed(int width, int height) {
        return create(width, width, height, height);
    }

    public static int minWidth(long constraints) {
        return read(constraints, 0);
    }

    public static int maxWidth(long constraints) {
        return read(constraints, 16);
    }

    public static int minHeight(long constraints) {
        return read(constraints, 32);
    }

    public static int maxHeight(long constraints) {
        return read(constraints, 48);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != INFINITY;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != INFINITY;
    }

    // Replaces the four limits; each set bit of mask (1 minWidth, 2 maxWidth, 4 minHeight,
    // 8 maxHeight) keeps that limit from the given constraints instead.
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create((mask & 1) != 0 ? minWidth(constraints) : minWidth, (mask & 2) != 0 ? maxWidth(constraints) : maxWidth,
                (mask & 4) != 0 ? minHeight(constraints) : minHeight, (mask & 8) != 0 ? maxHeight(constraints) : maxHeight);
    }

    // The same limits with both minimums 0.
    public static long loosen(long constraints) {
        return create(0, maxWidth(constraints), 0, maxHeight(constraints));
    }

    public static int constrainWidth(long constraints, int width) {
        return Math.max(minWidth(constraints), Math.min(width, maxWidth(constraints)));
    }

    public static int constrainHeight(long constraints, int height) {
        return Math.max(minHeight(constraints), Math.min(height, maxHeight(constraints)));
    }

    // Limits of other kept within these: each of other's bounds is clamped into this range.
    public static long constrain(long constraints, long other) {
        return create(constrainWidth(constraints, minWidth(other)), constrainWidth(constraints, maxWidth(other)),
                constrainHeight(constraints, minHeight(other)), constrainHeight(constraints, maxHeight(other)));
    }

    // Grows the limits by horizontal and vertical pixels (shrinks them when negative), never below
    // 0; unbounded maximums stay unbounded.
    public static long offset(int horizontal, int vertical, long constraints) {
        int maxWidth = maxWidth(constraints);
        int maxHeight = maxHeight(constraints);
        return create(Math.max(0, minWidth(constraints) + horizontal),
                maxWidth == INFINITY ? INFINITY : Math.max(0, maxWidth + horizontal),
                Math.max(0, minHeight(constraints) + vertical),
                maxHeight == INFINITY ? INFINITY : Math.max(0, maxHeight + vertical));
    }

    public final boolean equals(Object obj) {
        return obj instanceof LayoutConstraints && ((LayoutConstraints) obj).value == this.value;
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    public final String toString() {
        long c = this.value;
        return "Constraints(minWidth = " + minWidth(c) + ", maxWidth = " + maxWidth(c) + ", minHeight = " + minHeight(c)
                + ", maxHeight = " + maxHeight(c) + ")";
    }
}
