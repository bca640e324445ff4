/*
 * A reader gesture (a tap, a swipe) handed on with the page action it triggers; it records when
 * the gesture happened.
 */
package unnamed;

public interface InputEvent {
}
