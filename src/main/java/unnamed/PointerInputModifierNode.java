/*
 * A modifier node that receives pointer events: onPointerEvent is called once per pass with the
 * event and the node's size (width and height packed in a long, width high), and
 * onCancelPointerInput when the pointer stream it was seeing is cut off.
 */
package unnamed;

public interface PointerInputModifierNode {
    void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pass, long bounds);

    void onCancelPointerInput();
}
