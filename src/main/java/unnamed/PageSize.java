/*
 * A page image's pixel size, compared as a value. of reads the size from the header of encoded
 * image bytes without decoding them, and gives null when the bytes are not a readable image.
 */
package unnamed;

import android.graphics.BitmapFactory;

public final class PageSize {
    public final int width;
    public final int height;

    public PageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static PageSize of(byte[] bytes) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        return new PageSize(options.outWidth, options.outHeight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PageSize && ((PageSize) other).width == width && ((PageSize) other).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return "PageSize(width=" + width + ", height=" + height + ")";
    }
}
