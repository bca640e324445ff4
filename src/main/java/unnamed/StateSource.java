/*
 * A source of state that a holder (StateHolder4) passes on, where the state's owner is wrapped.
 */
package unnamed;

public interface StateSource {
}
