/*
 * Statics of the packed colour type under the short name some files call. The packed form of an
 * sRGB colour is its ARGB int in the upper 32 bits. b is black; b(alpha, color) is the colour with
 * its alpha replaced; fromArgb packs an ARGB int.
 */
package unnamed;

public final class PackedColors {
    public static final long b = fromArgb(0xFF000000);

    private PackedColors() {
    }

    public static long fromArgb(int argb) {
        return ((long) argb & 0xFFFFFFFFL) << 32;
    }

    // The colour with alpha (0..1) in place of its own.
    public static long b(float alpha, long color) {
        int argb = (int) (color >>> 32);
        int alphaByte = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        return fromArgb((alphaByte << 24) | (argb & 0x00FFFFFF));
    }

    // The colour fraction (0..1) of the way from start to stop, channel by channel.
    public static long lerp(long start, long stop, float fraction) {
        int from = (int) (start >>> 32);
        int to = (int) (stop >>> 32);
        int argb = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int a = (from >>> shift) & 0xFF;
            int b = (to >>> shift) & 0xFF;
            argb |= (Math.round(a + (b - a) * fraction) & 0xFF) << shift;
        }
        return fromArgb(argb);
    }
}
