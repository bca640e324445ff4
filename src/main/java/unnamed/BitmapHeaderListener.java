/*
 * Sets up a still image's decoding once its header is read: the decoder's target size (through
 * BitmapDecoder.applyTargetSize), software memory unless hardware is allowed, and the size and the
 * memory kind recorded in info.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class BitmapHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final DecodeInfo info;
    public final BitmapDecoder decoder;
    public final PageSize target;
    public final DecodeTarget options;
    public final boolean allowHardware;

    public BitmapHeaderListener(DecodeInfo info, BitmapDecoder decoder, PageSize target, DecodeTarget options, boolean allowHardware) {
        this.info = info;
        this.decoder = decoder;
        this.target = target;
        this.options = options;
        this.allowHardware = allowHardware;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        PageSize original = new PageSize(imageInfo.getSize().getWidth(), imageInfo.getSize().getHeight());
        this.info.size = this.decoder.applyTargetSize(imageDecoder, original, this.target, this.options);
        if (!this.allowHardware) {
            imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        }
        this.info.usedHardware = this.allowHardware;
    }
}
