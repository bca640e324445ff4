/*
 * A modifier that measures and places content by a function: measure gets the measure scope, the
 * content as a Remeasurer and the boxed LayoutConstraints, and returns the layout's measure result.
 * layout appends one to a chain.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class LayoutElement extends ModifierElement {
    public final Function3 measure;

    public LayoutElement(Function3 measure) {
        this.measure = measure;
    }

    public static ComposeModifier layout(Modifier modifier, Function3 measure) {
        return modifier.then(new LayoutElement(measure));
    }

    @Override
    public final fc1 create() {
        LayoutNodeModifier node = new LayoutNodeModifier();
        node.measure = this.measure;
        return node;
    }

    @Override
    public final void update(fc1 node) {
        ((LayoutNodeModifier) node).measure = this.measure;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LayoutElement && ((LayoutElement) obj).measure.equals(this.measure));
    }

    public final int hashCode() {
        return this.measure.hashCode();
    }

    public static final class LayoutNodeModifier extends fc1 implements tv0 {
        public Function3 measure;

        @Override
        public final CreatedResult measure(Factory scope, Remeasurer measurable, long constraints) {
            return (CreatedResult) this.measure.invoke(scope, measurable, new LayoutConstraints(constraints));
        }
    }
}
