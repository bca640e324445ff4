/*
 * Sets up an animated image's decoding once its header is read: the decoder's target size
 * (through BitmapDecoder.applyTargetSize), recorded in info.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class DrawableHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final DecodeInfo info;
    public final BitmapDecoder decoder;
    public final PageSize target;
    public final DecodeTarget options;

    public DrawableHeaderListener(DecodeInfo info, BitmapDecoder decoder, PageSize target, DecodeTarget options) {
        this.info = info;
        this.decoder = decoder;
        this.target = target;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        PageSize original = new PageSize(imageInfo.getSize().getWidth(), imageInfo.getSize().getHeight());
        this.info.size = this.decoder.applyTargetSize(imageDecoder, original, this.target, this.options);
    }
}
