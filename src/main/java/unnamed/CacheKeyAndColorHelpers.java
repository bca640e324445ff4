/*
 * Helpers called from Java under this class's name, each delegating to the class that holds the
 * concept: colorFromArgb makes a packed colour from an ARGB int; cacheKeyOf makes a cache key
 * (KeyDigest, KeyEncoding) from bytes; intSizeToSize turns a whole-pixel size into a float size
 * (CoroutineUtils.pack); lerpColor blends two colours.
 */
package unnamed;

public final class CacheKeyAndColorHelpers {
    private CacheKeyAndColorHelpers() {
    }

    public static long colorFromArgb(int argb) {
        return PackedColors.fromArgb(argb);
    }

    // The cache key made from a key text's bytes: their digest, written as hex.
    public static String cacheKeyOf(byte[] bytes) {
        return KeyEncoding.encode(KeyDigest.of(bytes));
    }

    public static long intSizeToSize(long intSize) {
        return CoroutineUtils.pack((float) (int) (intSize >> 32), (float) (int) (intSize & 4294967295L));
    }

    // The colour fraction of the way from start to stop (PackedColors.lerp).
    public static long lerpColor(long start, long stop, float fraction) {
        return PackedColors.lerp(start, stop, fraction);
    }
}
