/*
 * An indication: what shows a control's interactions (a ripple, a highlight).
 */
package unnamed;

public interface ClickHandler {
}
