/*
 * A position mapping (TransformMapping) as it reaches the content through a WrappingLayer: the
 * mapping it wraps and the layer's modifiers at that time.
 */
package unnamed;

public final class WrappedTransform implements TransformMapping {
    public final TransformMapping mapping;
    public final LayerModifier modifiers;

    public WrappedTransform(TransformMapping mapping, LayerModifier modifiers) {
        this.mapping = mapping;
        this.modifiers = modifiers;
    }
}
