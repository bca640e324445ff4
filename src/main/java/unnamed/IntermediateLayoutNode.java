/*
 * The kind of a layout modifier node that measures during lookahead with the lookahead's results (kind bit 8388608).
 */
package unnamed;

public interface IntermediateLayoutNode {
}
