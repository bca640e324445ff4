/*
 * The modifier element of a clickable, selectable or toggleable node. Its node makes the node's
 * subtree one element and gives it the role, the selected flag when there is one, and, while
 * enabled, onClick as the click action; a disabled node says so and offers no action. Taps reach
 * the node through that action. Two elements are equal when all their values are.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function0;

public final class ClickableSpec extends ModifierElement {
    public final boolean enabled;
    public final Object role;
    public final Boolean selected;
    public final Function0 onClick;

    public ClickableSpec(boolean enabled, Object role, Boolean selected, Function0 onClick) {
        this.enabled = enabled;
        this.role = role;
        this.selected = selected;
        this.onClick = onClick;
    }

    /**
     * A selectable node: interactionSource, indication and useLocalIndication only shape how a
     * press is shown.
     */
    public ClickableSpec(boolean selected, Object interactionSource, Object indication, boolean useLocalIndication,
            boolean enabled, Object role, Function0 onClick) {
        this(enabled, role, selected, onClick);
    }

    @Override
    public ModifierNodeBase create() {
        Node node = new Node();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNodeBase node) {
        ((Node) node).spec = this;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ClickableSpec)) {
            return false;
        }
        ClickableSpec other = (ClickableSpec) obj;
        return other.enabled == this.enabled && Objects.equals(other.role, this.role)
                && Objects.equals(other.selected, this.selected) && Objects.equals(other.onClick, this.onClick);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.enabled, this.role, this.selected, this.onClick);
    }

    public static final class Node extends ModifierNodeBase implements MeasureNode {
        public ClickableSpec spec;

        @Override
        public void writeTo(PropertyReceiver receiver) {
            ((SemanticsConfigHolder) receiver).mergingDescendants = true;
            if (this.spec.role != null) {
                SemanticsFunctions.setRole(receiver, this.spec.role);
            }
            if (this.spec.selected != null) {
                SemanticsFunctions.setSelected(receiver, this.spec.selected);
            }
            if (this.spec.enabled) {
                SemanticsFunctions.onClick(receiver, this.spec.onClick);
            } else {
                SemanticsFunctions.disabled(receiver);
            }
        }
    }
}
