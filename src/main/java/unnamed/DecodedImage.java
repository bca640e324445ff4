/*
 * A decoded page image and the size it is shown at.
 */
package unnamed;

public final class DecodedImage {
    public final BitmapHolder bitmap;
    public final PageSize size;

    public DecodedImage(BitmapHolder bitmap, PageSize size) {
        this.bitmap = bitmap;
        this.size = size;
    }
}
