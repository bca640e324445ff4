/*
 * The base of the state holders that are handed to a background initializer (PanelState).
 */
package unnamed;

public abstract class InitializerStateBase {
}
