/*
 * The node of an element that gives a draggable state its anchors (OrientationNodeElement): s is
 * the state, t the mapping that turns the node's measured size and constraints into the anchors,
 * and u the orientation it is dragged along.
 */
package unnamed;

public final class t90 extends fc1 {
    public x4 s;
    public qj0 t;
    public Orientation u;
}
