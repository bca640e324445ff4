/*
 * Supplies the value that a saved-state registry keeps under a key.
 */
package unnamed;

public interface ValueProvider {
}
