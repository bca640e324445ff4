/*
 * Modifier.layout: the node measures and places the content it wraps through the measure block, which
 * is called with the measure scope, the content as a Remeasurer and the packed constraints (boxed as
 * LayoutConstraints) and returns the layout's CreatedResult.
 */
package unnamed;

public final class LayoutElement extends ModifierElement {
    public final ComposableFunction3 measure;

    public LayoutElement(ComposableFunction3 measure) {
        this.measure = measure;
    }

    public static ComposeModifier layout(Modifier modifier, ComposableFunction3 measure) {
        return modifier.then(new LayoutElement(measure));
    }

    @Override
    public final ModifierNodeBase create() {
        LayoutBlockNode node = new LayoutBlockNode();
        node.measure = this.measure;
        return node;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        ((LayoutBlockNode) node).measure = this.measure;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof LayoutElement && ((LayoutElement) obj).measure == this.measure;
    }

    @Override
    public final int hashCode() {
        return this.measure.hashCode();
    }

    public static final class LayoutBlockNode extends ModifierNodeBase implements LayoutModifierNode {
        public ComposableFunction3 measure;

        @Override
        public final CreatedResult measure(Factory scope, Remeasurer measurable, long constraints) {
            return (CreatedResult) this.measure.invoke(scope, measurable, new LayoutConstraints(constraints));
        }
    }
}
