/*
 * Creates bitmaps by the config numbers of the image bitmap type: 0 ARGB 8888, 1 alpha only,
 * 2 RGB 565, 3 half-float RGBA.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageBitmaps {

    public static BitmapHolder create(int width, int height, int config) {
        Bitmap.Config platform;
        switch (config) {
            case 1:
                platform = Bitmap.Config.ALPHA_8;
                break;
            case 2:
                platform = Bitmap.Config.RGB_565;
                break;
            case 3:
                platform = Bitmap.Config.RGBA_F16;
                break;
            default:
                platform = Bitmap.Config.ARGB_8888;
                break;
        }
        return new BitmapHolder(Bitmap.createBitmap(width, height, platform));
    }

    private ImageBitmaps() {
    }
}
