/*
 * The kind of a modifier element whose node measures (NodeTraversal.computeNodeKindMask gives it bit 2).
 */
package unnamed;

public interface LayoutModifierElement {
}
