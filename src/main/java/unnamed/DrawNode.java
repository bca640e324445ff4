/*
 * The kind of a modifier node that draws (DrawModifierNode is one that draws through U): NodeTraversal gives it
 * kind bit 4, and a change to it asks for drawing again.
 */
package unnamed;

public interface DrawNode {
}
