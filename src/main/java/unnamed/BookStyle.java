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
}
