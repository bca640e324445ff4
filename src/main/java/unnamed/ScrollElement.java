/*
 * The modifier of a scrolling container: its node measures the content without a bound along the
 * scrolling axis, takes no more than the container's own bound, records the length left over as
 * the state's maxValue and places the content moved back by the state's value. With enabled false
 * the user cannot scroll it.
 */
package unnamed;

import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class ScrollElement extends ModifierElement {
    public final ScrollPosition state;
    public final boolean vertical;
    public final boolean enabled;

    public ScrollElement(ScrollPosition state, boolean vertical, boolean enabled) {
        this.state = state;
        this.vertical = vertical;
        this.enabled = enabled;
    }

    @Override
    public final ModifierNodeBase create() {
        ScrollNode node = new ScrollNode();
        update(node);
        return node;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        ScrollNode scroll = (ScrollNode) node;
        scroll.state = this.state;
        scroll.vertical = this.vertical;
        scroll.enabled = this.enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ScrollElement && ((ScrollElement) obj).state == this.state
                && ((ScrollElement) obj).vertical == this.vertical && ((ScrollElement) obj).enabled == this.enabled;
    }

    @Override
    public final int hashCode() {
        return (Objects.hashCode(this.state) * 31 + Boolean.hashCode(this.vertical)) * 31 + Boolean.hashCode(this.enabled);
    }

    public static final class ScrollNode extends ModifierNodeBase implements LayoutModifierNode {
        public ScrollPosition state;
        public boolean vertical;
        public boolean enabled;

        @Override
        public final CreatedResult measure(Factory scope, Remeasurer measurable, long constraints) {
            // Only the bound along the scrolling axis is lifted: the maximum height when vertical,
            // the maximum width otherwise, so the content can measure longer than the container.
            long childConstraints = this.vertical
                    ? LayoutConstraints.copy(constraints, 0, 0, 0, LayoutConstraints.INFINITY, 7)
                    : LayoutConstraints.copy(constraints, 0, LayoutConstraints.INFINITY, 0, 0, 13);
            Placeable placeable = measurable.measure(childConstraints);
            // The container's own size is the content's size clamped to the incoming constraints.
            // For example, content 1000 high in a 400 maximum gives height 400.
            int width = LayoutConstraints.constrainWidth(constraints, placeable.width);
            int height = LayoutConstraints.constrainHeight(constraints, placeable.height);
            // Overflow is how far the content exceeds the container along the axis. In the example
            // above it is 1000 - 400 = 600; it is negative when the content is smaller, hence the
            // clamps to 0 below.
            int overflow = this.vertical ? placeable.height - height : placeable.width - width;
            this.state.maxValue.h(Math.max(0, overflow));
            // The value is clamped here as well, because it may exceed the new overflow after the
            // content shrinks. A value of 800 with overflow 600 places at 600.
            int offset = Math.min(this.state.getValue(), Math.max(0, overflow));
            return scope.createWithDefaults(width, height, MapsKt.emptyMap(), (ValueCallback) placementScope -> {
                // The content is moved back by the offset only along the scrolling axis, so
                // scrolling down moves it up.
                PlacementScope.place((PlacementScope) placementScope, placeable, this.vertical ? 0 : -offset,
                        this.vertical ? -offset : 0);
                return Unit.INSTANCE;
            });
        }
    }
}
