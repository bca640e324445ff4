/*
 * Layer node that wraps each TransformMapping it is given in a WrappedTransform that uses its
 * current modifiers.
 */
package unnamed;

public final class WrappingLayer extends LayerNode {
    public LayerModifier modifiers;

    @Override
    public final TransformMapping wrap(TransformMapping transformMapping) {
        return new WrappedTransform(transformMapping, this.modifiers);
    }
}
