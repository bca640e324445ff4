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
}
