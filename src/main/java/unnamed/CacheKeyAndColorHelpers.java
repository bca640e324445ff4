/*
 * Helpers called from Java under this short name, each delegating to the class that holds the
 * concept: b makes a packed colour from an ARGB int; N tells whether a character is whitespace; i0
 * makes a cache key (KeyDigest, KeyEncoding) from bytes; m0 turns a whole-pixel size into a float size (CoroutineUtils.pack).
 */
package unnamed;

import kotlin.text.CharsKt;

public final class CacheKeyAndColorHelpers {
    private CacheKeyAndColorHelpers() {
    }

    public static long b(int argb) {
        return PackedColors.fromArgb(argb);
    }

    public static boolean N(char c) {
        return CharsKt.isWhitespace(c);
    }

    // The cache key made from a key text's bytes: their digest, written as hex.
    public static String i0(byte[] bytes) {
        return KeyEncoding.encode(KeyDigest.of(bytes));
    }

    public static long m0(long intSize) {
        return CoroutineUtils.pack((float) (int) (intSize >> 32), (float) (int) (intSize & 4294967295L));
    }

    // The colour fraction of the way from start to stop (PackedColors.lerp).
    public static long O(long start, long stop, float fraction) {
        return PackedColors.lerp(start, stop, fraction);
    }
}
