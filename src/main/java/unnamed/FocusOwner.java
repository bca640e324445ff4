/*
 * What moves input focus among the focus nodes of a host (FocusOwnerImpl): the focused node's
 * bounds, a search in a direction (FocusDirection's values) handing the node found to a callback
 * (null when the search was consumed without a move), taking focus from outside, and a move.
 */
package unnamed;

public interface FocusOwner {
    FloatRect getFocusRect();

    Boolean focusSearch(int direction, FloatRect focusedRect, ValueCallback onFound);

    boolean takeFocus(int direction);

    boolean moveFocus(int direction, boolean force);
}
