/*
 * Modifier.draggable: its node keeps the state a drag moves along the orientation, whether it is
 * enabled, the interaction source it reports drags to, whether a drag starts at once on a press,
 * the blocks run when a drag starts and stops, and whether the direction is reversed, for the
 * pointer input that drives it (the renderer stand-in delivers no drags). Compared by all eight.
 */
package unnamed;

import java.util.Objects;

public final class DraggableElement extends ModifierElement {
    public final DragState state;
    public final Orientation orientation;
    public final boolean enabled;
    public final Interaction2 interactionSource;
    public final boolean startDragImmediately;
    public final DragLambda onDragStarted;
    public final DragCallback onDragStopped;
    public final boolean reverseDirection;

    public DraggableElement(DragState state, Orientation orientation, boolean enabled, Interaction2 interactionSource,
            boolean startDragImmediately, DragLambda onDragStarted, DragCallback onDragStopped, boolean reverseDirection) {
        this.state = state;
        this.orientation = orientation;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.startDragImmediately = startDragImmediately;
        this.onDragStarted = onDragStarted;
        this.onDragStopped = onDragStopped;
        this.reverseDirection = reverseDirection;
    }

    @Override
    public final ModifierNodeBase create() {
        Node node = new Node();
        update(node);
        return node;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        ((Node) node).element = this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DraggableElement)) {
            return false;
        }
        DraggableElement other = (DraggableElement) obj;
        return Objects.equals(this.state, other.state) && this.orientation == other.orientation && this.enabled == other.enabled
                && Objects.equals(this.interactionSource, other.interactionSource) && this.startDragImmediately == other.startDragImmediately
                && this.onDragStarted == other.onDragStarted && this.onDragStopped == other.onDragStopped
                && this.reverseDirection == other.reverseDirection;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.state, this.orientation, this.enabled, this.interactionSource, this.startDragImmediately,
                this.onDragStarted, this.onDragStopped, this.reverseDirection);
    }

    public static final class Node extends ModifierNodeBase {
        public DraggableElement element;
    }
}
