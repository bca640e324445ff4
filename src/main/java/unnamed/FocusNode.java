/*
 * A modifier node that can take input focus. NodeTraversal gives it kind bit 1024, and the focus
 * search walks the node chains for nodes of this class.
 */
package unnamed;

public class FocusNode extends fc1 {
}
