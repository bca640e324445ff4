/*
 * A node that brings content into view inside itself and has its parent show it too (ExtractFilesTask
 * kind 0 launches the two side by side): coordinates are its own, parent the nearest node above it
 * that brings content into view, or null at the root, and scroller what scrolls its content to the
 * rectangles asked for (ResumableTask kind 7 queues a request there).
 */
package unnamed;

public interface SessionHandle {
    DensityScope getCoordinates();

    BringIntoViewNode getParent();

    ViewScroller getScroller();
}
