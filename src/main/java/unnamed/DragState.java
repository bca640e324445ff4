/*
 * What a drag moves (the state of a draggable modifier, DraggableElement): the drag's deltas go to
 * it along the drag's orientation.
 */
package unnamed;

public interface DragState {
}
