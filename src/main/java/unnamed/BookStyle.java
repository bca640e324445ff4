/*
 * A text size boxed as an object: packed holds the unit (TYPES, by index) in its high bits and the
 * value's float bits in its low 32 bits.
 */
package unnamed;

public final class BookStyle {
    public static final UnitType[] TYPES = UnitType.values();

    public final long packed;

    public BookStyle(long packed) {
        this.packed = packed;
    }

    // The unit bits of a packed size (its index in TYPES times 2^32) and its value.
    public static long type(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float value(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
