/*
 * An offset boxed as an object: value packs x in the high 32 bits and y in the low 32 bits, each
 * as raw float bits. The statics do offset arithmetic on packed values: plus, minus, times a
 * factor, divide by a count, the distance from the origin, equality, and copy with x or y
 * replaced.
 */
package unnamed;

public final class FloatMath {
    public final long value;

    public FloatMath(long value) {
        this.value = value;
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static long plus(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long minus(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    public static long times(float factor, long packed) {
        return pack(x(packed) * factor, y(packed) * factor);
    }

    public static long divide(int count, long packed) {
        return pack(x(packed) / count, y(packed) / count);
    }

    public static float distance(long packed) {
        float x = x(packed);
        float y = y(packed);
        return (float) Math.sqrt((x * x) + (y * y));
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    // mask marks the coordinate left out, as in a Kotlin call with a default: 1 keeps x and sets y
    // to value, 2 keeps y and sets x to value.
    public static long copy(long packed, float value, int mask) {
        return (mask & 1) != 0 ? pack(x(packed), value) : pack(value, y(packed));
    }





    @Override
    public boolean equals(Object other) {
        return other instanceof FloatMath && ((FloatMath) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "Offset(" + x(this.value) + ", " + y(this.value) + ')';
    }
}
