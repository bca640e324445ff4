/*
 * A packed colour boxed as an object, as a lambda that returns a colour hands it back. The packed
 * form of an sRGB colour is its ARGB int in the upper 32 bits. b is black; b(alpha, color) is the
 * colour with its alpha replaced.
 */
package unnamed;

public final class zp {
    public static final long b = fromArgb(0xFF000000);

    public final long a;

    public zp(long value) {
        this.a = value;
    }

    // The packed form of an sRGB colour given as an ARGB int.
    public static long fromArgb(int argb) {
        return ((long) argb & 0xFFFFFFFFL) << 32;
    }

    // The colour with alpha (0..1) in place of its own.
    public static long b(float alpha, long color) {
        int argb = (int) (color >>> 32);
        int alphaByte = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        return fromArgb((alphaByte << 24) | (argb & 0x00FFFFFF));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof zp && ((zp) obj).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public String toString() {
        return "Color(" + Integer.toHexString((int) (this.a >>> 32)) + ")";
    }
}
