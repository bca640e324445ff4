/*
 * Paints a bitmap, read from a packed source offset, scaled to the size of the drawing surface
 * with a set alpha, colour filter and filter quality. The constructor checks the offset against
 * the bitmap's bounds. setAlpha and setColorFilter store values that draw reads each time it runs,
 * and both return true to report that the value was taken.
 */
package unnamed;

public final class BitmapPainter extends PainterBase {
    public final BitmapHolder image;
    public final long srcOffset;
    public final long srcSize;
    public float alpha;
    public ColorFilterSpec colorFilter;
    public int filterQuality;

    public BitmapPainter(BitmapHolder imageBitmap, long srcOffset) {
        this.image = imageBitmap;
        this.srcOffset = srcOffset;
        this.filterQuality = 1;
        // The packed long holds x in its high 32 bits and y in its low 32 bits, so x=3, y=5 is (3L
        // << 32) | 5.
        int offsetX = (int) (srcOffset >> 32);
        int offsetY = (int) (srcOffset & 4294967295L);
        // Each coordinate must lie in 0..dimension inclusive, so an offset equal to the bitmap's
        // width or height still passes.
        if (offsetX < 0 || offsetY < 0 || offsetX > imageBitmap.bitmap.getWidth() || offsetY > imageBitmap.bitmap.getHeight()) {
            Logger.fail("Failed requirement.");
            throw null;
        }
        this.srcSize = srcOffset;
        this.alpha = 1.0f;
    }

    @Override
    public final boolean setAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean setColorFilter(ColorFilterSpec colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        return SizeUtils.packSize(this.srcSize);
    }

    @Override
    public final void draw(DrawHelpers drawScope) {
        // size() packs two float bit patterns, width high and height low, and both are rounded to
        // whole pixels; a 99.6×40.2 surface draws into 100×40.
        long packedSize = drawScope.size();
        // Round the float width/height of the surface into a packed integer size.
        long targetSize = ((long) Math.round(Float.intBitsToFloat((int) (packedSize >> 32)))) << 32
                | (Math.round(Float.intBitsToFloat((int) (packedSize & 4294967295L))) & 4294967295L);
        // The mutable alpha, filter and quality are each read once and passed to drawImage
        // together with the source offset and the rounded target size.
        float localAlpha = this.alpha;
        ColorFilterSpec localColorFilter = this.colorFilter;
        int localFilterQuality = this.filterQuality;
        DrawHelpers.drawImage(drawScope, this.image, 0L, this.srcOffset, 0L, targetSize, localAlpha, localColorFilter, localFilterQuality, 328);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BitmapPainter)) {
            return false;
        }
        BitmapPainter painter = (BitmapPainter) object;
        return ReaderUiKt.areEqual(this.image, painter.image)
                && OffsetUtils.equalsPacked(0L, 0L)
                && SizeUtils.equalsPacked(this.srcOffset, painter.srcOffset)
                && this.filterQuality == painter.filterQuality;
    }

    @Override
    public final int hashCode() {
        // The hash combines the image, a zero offset and srcOffset, then adds filterQuality, which
        // matches the fields that equals compares. alpha and colorFilter are left out of both, so
        // painters that differ only in those compare equal.
        int hash = ComposerRestartHelper.mixLong(ComposerRestartHelper.mixLong(this.image.hashCode() * 31, 31, 0L), 31, this.srcOffset);
        return Integer.hashCode(this.filterQuality) + hash;
    }

    @Override
    public final String toString() {
        String offsetString = OffsetUtils.formatPacked(0L);
        String sizeString = SizeUtils.formatPacked(this.srcOffset);
        int filterQualityValue = this.filterQuality;
        String label;
        // Quality values 0 to 3 map to names, and any other value prints as Unknown.
        if (filterQualityValue == 0) {
            label = "None";
        } else if (filterQualityValue == 1) {
            label = "Low";
        } else if (filterQualityValue == 2) {
            label = "Medium";
        } else {
            label = filterQualityValue == 3 ? "High" : "Unknown";
        }
        return "BitmapPainter(image=" + this.image + ", srcOffset=" + ((Object) offsetString) + ", srcSize=" + ((Object) sizeString) + ", filterQuality=" + label + ")";
    }
}
