/*
 * A modifier element that keeps a callback on its layout node for the platform to call: the
 * callback of a key, scroll or layout event, or the one that gives the areas where system gestures
 * are excluded. The stand-in renderer delivers none of these, so the node only holds it.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function1;

public final class CallbackModifier extends ModifierElement {
    public final Function1 callback;

    public CallbackModifier(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final ModifierNodeBase create() {
        Node node = new Node();
        node.callback = this.callback;
        return node;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        ((Node) node).callback = this.callback;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CallbackModifier && Objects.equals(((CallbackModifier) other).callback, this.callback);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.callback);
    }

    /**
     * The node that holds the callback.
     */
    public static final class Node extends ModifierNodeBase {
        public Function1 callback;
    }
}
