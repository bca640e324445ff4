/*
 * A decode target that scales a page down to at most width pixels wide and maxHeight high, keeping
 * its proportions; a page within both is decoded at its own size.
 */
package unnamed;

public final class SizedScale implements DecodeTarget {
    public final int width;
    public final long maxHeight;

    public SizedScale(int width, long maxHeight) {
        this.width = width;
        this.maxHeight = maxHeight;
    }

    @Override
    public PageSize requestedSize(PageSize image) {
        if (image.width <= this.width && image.height <= this.maxHeight) {
            return image;
        }
        double scale = Math.min((double) this.width / image.width, (double) this.maxHeight / image.height);
        return new PageSize(ImageScaling.scaleDimension(image.width, scale), ImageScaling.scaleDimension(image.height, scale));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SizedScale && ((SizedScale) obj).width == this.width && ((SizedScale) obj).maxHeight == this.maxHeight;
    }

    @Override
    public int hashCode() {
        return this.width * 31 + Long.hashCode(this.maxHeight);
    }
}
