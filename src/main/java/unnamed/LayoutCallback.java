/*
 * Contract computing a packed offset from a rect, sizes and direction.
 */
package unnamed;

public interface LayoutCallback {
    long computeOffset(Rect2 rect, long outerSize, Direction direction, long innerSize);
}
