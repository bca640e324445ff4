/*
 * Graphics helpers under the name the reader UI uses: the rectangle shape, and the platform bitmap
 * behind an image bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public final class GraphicsHelper {
    public static final RectShape rectangleShape = RectShape.INSTANCE;

    public static Bitmap asAndroidBitmap(BitmapHolder bitmap) {
        return bitmap.bitmap;
    }

    private GraphicsHelper() {
    }
}
