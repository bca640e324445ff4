/*
 * A modifier element backed by a modifier node. create builds a fresh node when the element first
 * reaches a layout node; update copies the element's values into the node kept from an equal-typed
 * element in the previous chain. Subclasses compare and hash by their values, which decides
 * whether a node is updated.
 */
package unnamed;

public abstract class ModifierElement implements ComposeModifier {

    public abstract ModifierNodeBase create();

    public abstract void update(ModifierNodeBase node);
}
