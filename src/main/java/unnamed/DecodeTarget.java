/*
 * How large a page image is decoded: requestedSize gives the size to aim at for an image of the
 * given size (never larger than the image).
 */
package unnamed;

public interface DecodeTarget {
    PageSize requestedSize(PageSize image);
}
