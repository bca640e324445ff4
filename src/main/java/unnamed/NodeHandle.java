/*
 * A modifier node with a value it resolves while it is attached (LazyAction kind 0 reads it, or
 * NodeResults.NONE for a detached node): resolveNode gives the node's value.
 */
package unnamed;

public abstract class NodeHandle extends ModifierNodeBase {

    public abstract Object resolve();

    public static Object resolveNode(ModifierNodeBase node) {
        return ((NodeHandle) node).resolve();
    }
}
