/*
 * A modifier node that can be found by a walk over the node tree: nodes of one kind share a
 * traverse key, so a walk finds the nodes it looks for by that key. NodeTraversal gives it kind bit
 * 262144.
 */
package unnamed;

public interface DragTarget {

    Object traverseKey();
}
