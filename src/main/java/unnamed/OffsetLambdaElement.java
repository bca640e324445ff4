/*
 * Modifier.offset with a computed offset: the node measures its content as given and places it
 * moved by the offset the block gives (packed ints, x high) when called with the density, so the
 * offset follows the state the block reads without the content being measured again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class OffsetLambdaElement extends ModifierElement {
    public final ValueCallback offset;

    public OffsetLambdaElement(ValueCallback offset) {
        this.offset = offset;
    }

    @Override
    public final ModifierNodeBase create() {
        OffsetNode node = new OffsetNode();
        node.offset = this.offset;
        return node;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        ((OffsetNode) node).offset = this.offset;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof OffsetLambdaElement && ((OffsetLambdaElement) obj).offset == this.offset;
    }

    @Override
    public final int hashCode() {
        return this.offset.hashCode();
    }

    public static final class OffsetNode extends ModifierNodeBase implements LayoutModifierNode {
        public ValueCallback offset;

        @Override
        public final CreatedResult measure(Factory scope, Remeasurer measurable, long constraints) {
            Placeable placeable = measurable.measure(constraints);
            return scope.createWithDefaults(placeable.width, placeable.height, MapsKt.emptyMap(), (ValueCallback) placementScope -> {
                long packed = ((Number) this.offset.invoke(scope)).longValue();
                PlacementScope.placeRelative((PlacementScope) placementScope, placeable, (int) (packed >> 32), (int) packed);
                return Unit.INSTANCE;
            });
        }
    }
}
