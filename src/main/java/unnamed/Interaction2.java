/*
 * Where a control's interactions (presses, hovers, focus) are reported (see RippleState).
 */
package unnamed;

public interface Interaction2 {
    void emit(Object interaction);
}
