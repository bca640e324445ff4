/*
 * LayoutMode with mode byte 0; the constructor argument is ignored.
 */
package unnamed;

public final class EmptyAction extends LayoutMode {
    public EmptyAction(Object obj) {
        super((byte) 0);
    }
}
