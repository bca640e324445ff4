/*
 * The kind of a modifier node that provides or reads modifier locals (kind bit 32).
 */
package unnamed;

public interface ModifierLocalNode {
}
