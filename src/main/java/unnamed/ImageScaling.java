/*
 * Sizes for decoding a page image: requestedSize asks the target, downscaleFactor gives how much
 * an image must shrink to reach the requested size and to stay within maxBytes as an ARGB bitmap
 * (1 or more when it need not shrink), and scaleDimension scales one side, keeping at least a
 * pixel.
 */
package unnamed;

public final class ImageScaling {
    private ImageScaling() {
    }

    public static PageSize requestedSize(PageSize image, DecodeTarget target) {
        return target != null ? target.requestedSize(image) : image;
    }

    public static double downscaleFactor(PageSize original, PageSize requested, long maxBytes) {
        if (original.width <= 0 || original.height <= 0) {
            return 1.0;
        }
        double scale = Math.min((double) requested.width / original.width, (double) requested.height / original.height);
        double bytes = 4.0 * original.width * original.height;
        return Math.min(scale, Math.sqrt(maxBytes / bytes));
    }

    public static int scaleDimension(int size, double scale) {
        return Math.max(1, (int) Math.round(size * scale));
    }
}
