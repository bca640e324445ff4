/*
 * Reports a node's interactions to an interaction source and shows them with an indication while
 * enabled; the stand-in renderer has no hover or press to report, so its node keeps the values.
 * A press that GateLauncher hands it is reported as PressHandlers.kt says; its node keeps the press
 * shown (primaryPress; StateCollectorJob's other variant records secondaryPress) and the start of
 * a press still waiting to be shown (pressJob).
 */
package unnamed;

import java.util.Objects;

public final class InteractionModifierElement extends ModifierElement {
    public final AppModifierArgs valueProvider;
    public final Interaction2 interactionSource;
    public final ClickHandler indication;
    public final boolean enabled;

    public InteractionModifierElement(AppModifierArgs valueProvider, Interaction2 interactionSource, ClickHandler indication, boolean enabled) {
        this.valueProvider = valueProvider;
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
    }

    @Override
    public ModifierNodeBase create() {
        Node node = new Node();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNodeBase node) {
        ((Node) node).element = this;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof InteractionModifierElement)) {
            return false;
        }
        InteractionModifierElement other = (InteractionModifierElement) obj;
        return Objects.equals(this.valueProvider, other.valueProvider) && Objects.equals(this.interactionSource, other.interactionSource)
                && Objects.equals(this.indication, other.indication) && this.enabled == other.enabled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.valueProvider, this.interactionSource, this.indication, this.enabled);
    }

    public static final class Node extends ModifierNodeBase {
        public InteractionModifierElement element;
        public PressInteraction.Press primaryPress;
        public PressInteraction.Press secondaryPress;
        public kotlinx.coroutines.Job pressJob;
    }
}
