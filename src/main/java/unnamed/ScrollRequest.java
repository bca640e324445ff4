/*
 * A request to scroll a container by an offset (packed x and y), made by a controller.
 */
package unnamed;

public final class ScrollRequest {
    public final Object controller;
    public final long offset;

    public ScrollRequest(Object controller, long offset) {
        this.controller = controller;
        this.offset = offset;
    }
}
