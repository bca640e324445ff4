/*
 * A decode target that fits the image's longer side into maxSide pixels, keeping its proportions.
 */
package unnamed;

public final class DefaultScale implements DecodeTarget {
    public final int maxSide;

    public DefaultScale(int maxSide) {
        this.maxSide = maxSide;
    }

    @Override
    public PageSize requestedSize(PageSize image) {
        int longer = Math.max(image.width, image.height);
        // An image whose longer side already fits is returned unchanged, so this target never
        // enlarges a page.
        if (longer <= this.maxSide) {
            return image;
        }
        // For a 3000 by 2000 image and maxSide 1500, longer is 3000 and scale is 0.5; both sides
        // are then scaled by it.
        double scale = (double) this.maxSide / longer;
        return new PageSize(ImageScaling.scaleDimension(image.width, scale), ImageScaling.scaleDimension(image.height, scale));
    }

    /**
     * Two targets with the same maxSide compare equal and share a hash.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof DefaultScale && ((DefaultScale) obj).maxSide == this.maxSide;
    }

    @Override
    public int hashCode() {
        return this.maxSide;
    }
}
