/*
 * A modifier node told where focus stands for the focus nodes at and inside it.
 */
package unnamed;

public interface FocusEventNode {
    void onFocusEvent(FocusState state);
}
