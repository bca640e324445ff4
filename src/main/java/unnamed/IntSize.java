/*
 * A whole-pixel size boxed as an object: a packs the width in the high 32 bits and the height in
 * the low 32 bits. The static a compares two packed sizes.
 */
package unnamed;

public final class IntSize {
    public final long a;

    public IntSize(long a) {
        this.a = a;
    }

    public static boolean a(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntSize && ((IntSize) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public String toString() {
        return (int) (this.a >> 32) + " x " + (int) (this.a & 4294967295L);
    }
}
