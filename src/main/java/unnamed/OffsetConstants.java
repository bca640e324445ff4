/*
 * Text ranges packed into one long, the start in the high 32 bits and the end in the low 32 bits:
 * DEFAULT is the empty range at 0; getStart and getEnd unpack, e gives the larger end, isCollapsed
 * tells an empty range, isReversed one whose start is after its end, and matches and rangesEqual
 * compare two ranges (matches also a range with a boxed one). c and marker are the packing's shift
 * base, 0. A range is also boxed as an object (packedValue; of boxes a start and an end).
 */
package unnamed;

public final class OffsetConstants {
    public static final int DEFAULT = 0;
    public static final int c = 0;
    public static final int marker = 0;

    private OffsetConstants() {
    }

    public static int getStart(long range) {
        return (int) (range >> 32);
    }

    public static int getEnd(long range) {
        return (int) (range & 4294967295L);
    }

    public static int e(long range) {
        return Math.max(getStart(range), getEnd(range));
    }

    public static boolean isCollapsed(long range) {
        return getStart(range) == getEnd(range);
    }

    public static boolean isReversed(long range) {
        return getStart(range) > getEnd(range);
    }

    public static boolean matches(long range, long other) {
        return range == other;
    }

    public static boolean matches(long range, Object other) {
        return other instanceof OffsetConstants && ((OffsetConstants) other).packedValue == range;
    }

    public static boolean rangesEqual(long range, long other) {
        return range == other;
    }

    // A range boxed as an object, as the text savers restore it.
    public long packedValue;

    public OffsetConstants(long packedValue) {
        this.packedValue = packedValue;
    }

    public static OffsetConstants of(int start, int end) {
        return new OffsetConstants(RuntimeHelpers.packRange(start, end));
    }

    public boolean getCollapsed() {
        return isCollapsed(this.packedValue);
    }

    @Override
    public boolean equals(Object obj) {
        return matches(this.packedValue, obj);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }
}
