/*
 * windowInsetsPadding: the node pads its content by the room the insets take on the edges of the
 * window showing it, read when it measures.
 */
package unnamed;

import android.graphics.Insets;
import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class InsetsModifiers {
    private InsetsModifiers() {
    }

    /**
     * Wraps the modifier with an Element; two Elements with equal insets compare equal, so the
     * node can be kept and updated instead of made again.
     */
    public static ComposeModifier insetsPadding(Modifier modifier, LimitedInsets insets) {
        return modifier.then(new Element(insets));
    }

    public static final class Element extends ModifierElement {
        public final LimitedInsets insets;

        public Element(LimitedInsets insets) {
            this.insets = insets;
        }

        @Override
        public final ModifierNodeBase create() {
            InsetsNode node = new InsetsNode();
            node.insets = this.insets;
            return node;
        }

        /**
         * Replaces the node's insets, so its next measure reads the new ones.
         */
        @Override
        public final void update(ModifierNodeBase node) {
            ((InsetsNode) node).insets = this.insets;
        }

        @Override
        public final boolean equals(Object obj) {
            return obj instanceof Element && Objects.equals(((Element) obj).insets, this.insets);
        }

        @Override
        public final int hashCode() {
            return Objects.hashCode(this.insets);
        }
    }

    public static final class InsetsNode extends ModifierNodeBase implements LayoutModifierNode {
        public LimitedInsets insets;

        @Override
        public final CreatedResult measure(Factory scope, Remeasurer measurable, long constraints) {
            // Resolves the room against the owner of the node's layout node, or null when it has
            // none.
            Insets room = this.insets.resolve(this.layoutNode != null ? this.layoutNode.owner : null);
            int horizontal = room.left + room.right;
            int vertical = room.top + room.bottom;
            // The child is measured with the constraints narrowed by the room, for example left 10
            // and right 10 with top 24 and bottom 48 give horizontal 20 and vertical 72.
            Placeable placeable = measurable.measure(LayoutConstraints.offset(-horizontal, -vertical, constraints));
            // The padding is added back and the size is clamped to the incoming constraints.
            int width = LayoutConstraints.constrainWidth(constraints, placeable.width + horizontal);
            int height = LayoutConstraints.constrainHeight(constraints, placeable.height + vertical);
            return scope.createWithDefaults(width, height, MapsKt.emptyMap(), (ValueCallback) placementScope -> {
                // Shifting by left and top puts the child inside the padding.
                PlacementScope.place((PlacementScope) placementScope, placeable, room.left, room.top);
                return Unit.INSTANCE;
            });
        }
    }
}
