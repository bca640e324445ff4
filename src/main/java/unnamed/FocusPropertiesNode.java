/*
 * The kind of a modifier node that sets the focus properties of the focus nodes it decorates (kind bit 2048).
 */
package unnamed;

public interface FocusPropertiesNode {
}
