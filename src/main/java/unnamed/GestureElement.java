/*
 * A drag along one orientation: its node keeps the state the drag moves, the block run when a
 * drag starts and the block run when it ends, for the pointer input that drives them. Compared by
 * all four.
 */
package unnamed;

import java.util.Objects;

public final class GestureElement extends ModifierElement {
    public final Object state;
    public final ValueCallback onStart;
    public final Orientation orientation;
    public final ValueCallback onEnd;

    public GestureElement(Object state, ValueCallback onStart, Orientation orientation, ValueCallback onEnd) {
        this.state = state;
        this.onStart = onStart;
        this.orientation = orientation;
        this.onEnd = onEnd;
    }

    @Override
    public final ModifierNodeBase create() {
        GestureNode node = new GestureNode();
        update(node);
        return node;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        GestureNode gesture = (GestureNode) node;
        gesture.state = this.state;
        gesture.onStart = this.onStart;
        gesture.orientation = this.orientation;
        gesture.onEnd = this.onEnd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof GestureElement)) {
            return false;
        }
        GestureElement other = (GestureElement) obj;
        return Objects.equals(other.state, this.state) && other.onStart == this.onStart
                && other.orientation == this.orientation && other.onEnd == this.onEnd;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.state, this.onStart, this.orientation, this.onEnd);
    }

    public static final class GestureNode extends ModifierNodeBase {
        public Object state;
        public ValueCallback onStart;
        public Orientation orientation;
        public ValueCallback onEnd;
    }
}
