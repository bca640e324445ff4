/*
 * Places a popup menu along the vertical axis: given the anchor's bounds, the window size and the
 * menu's height, calculatePosition gives the menu's top.
 */
package unnamed;

public interface PositionProvider {
    int calculatePosition(Rect2 anchorBounds, long windowSize, int menuHeight);
}
