/*
 * The kind of a layout-aware modifier node that also takes part in lookahead (kind bits 128 and 4194304).
 */
package unnamed;

public interface DualNode {
}
