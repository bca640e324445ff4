/*
 * A modifier node that passes a position mapping (TransformMapping) through itself on its way to
 * the content: wrap gives the mapping the content sees in place of the one it is given.
 */
package unnamed;

public abstract class LayerNode extends ModifierNodeBase {
    public abstract TransformMapping wrap(TransformMapping mapping);
}
