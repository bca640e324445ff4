/*
 * A colour packed in a long, boxed where the code needs an object. Default is the unspecified
 * colour, which tells a component to use its own.
 */
package unnamed;

public final class ColorValue {
    public static final long Default = 16L;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ColorValue && ((ColorValue) obj).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "Color(" + Long.toHexString(this.value) + ")";
    }

    /** Fully transparent (also clear). */
    public static final long transparent = PackedColors.fromArgb(0x00000000);
    public static final long clear = transparent;
    /** The light accent the reader chrome draws its borders and selections with. */
    public static final long highlight = PackedColors.fromArgb(0xFFFFFFFF);

    /**
     * The colour with its alpha replaced.
     */
    public static long withAlpha(float alpha, long color) {
        return PackedColors.b(alpha, color);
    }
}
