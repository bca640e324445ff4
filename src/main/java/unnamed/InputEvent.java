/*
 * A reader gesture (a tap, a swipe) handed on with the page action it triggers; it records when
 * the gesture happened. A page turn it triggers is not a jump (see LayoutAnchor).
 */
package unnamed;

public interface InputEvent extends LayoutAnchor {
}
