/*
 * A velocity in pixels per second, its x and y floats packed in one long (x's bits in the high 32
 * bits, y's in the low 32). Compared by the packed value; the text form is "(x, y) px/sec".
 */
package unnamed;

public final class PackedVelocity {
    public final long value;

    public PackedVelocity(long value) {
        this.value = value;
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long subtract(long first, long second) {
        return FloatRect.pack(x(first) - x(second), y(first) - y(second));
    }

    public static String format(long packed) {
        return "(" + x(packed) + ", " + y(packed) + ") px/sec";
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof PackedVelocity) && this.value == ((PackedVelocity) other).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return format(this.value);
    }
}
