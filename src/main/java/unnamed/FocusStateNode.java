/*
 * The kind of a modifier node that reads the focus state of the focus nodes it decorates (kind bit 32768).
 */
package unnamed;

public interface FocusStateNode {
}
