/*
 * What the drag nodes of a tree reach their drag session through (DragRouter builds it over itself).
 */
package unnamed;

public final class DragDispatcher {
    public final DragSession session;

    public DragDispatcher(DragSession session) {
        this.session = session;
    }
}
