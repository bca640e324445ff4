/*
 * Where a selectable text lies: its bounds in the root's coordinates, packed floats left, top,
 * right and bottom in a FloatRect.
 */
package unnamed;

public interface BoundsSource {
    FloatRect boundsInRoot();
}
