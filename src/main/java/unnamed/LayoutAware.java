/*
 * The kind of a modifier node that is told of its layout node's size and placement.
 */
package unnamed;

public interface LayoutAware {
}
