/*
 * The kind of a modifier node that reads composition locals (kind bit 1048576).
 */
package unnamed;

public interface CompositionLocalNode {
}
