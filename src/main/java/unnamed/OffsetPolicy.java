/*
 * Places a popup along one axis: computeOffset gives the offset of content of the given width
 * from the anchor bounds, the packed window size (width in the high 32 bits) and the layout
 * direction.
 */
package unnamed;

public interface OffsetPolicy {

    int computeOffset(Rect2 anchorBounds, long windowSize, int width, LayoutDirection layoutDirection);
}
