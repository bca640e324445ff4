/*
 * A modifier node with a value it resolves while it is attached (LazyAction kind 0 reads it, or
 * NodeResults.NONE for a detached node): resolveNode gives the node's value.
 */
package unnamed;

public abstract class NodeHandle extends fc1 {

    public abstract Object resolve();

    public static Object resolveNode(fc1 node) {
        return ((NodeHandle) node).resolve();
    }
}
