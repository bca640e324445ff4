/*
 * Modifier element that creates a node holding the callback (CallbackModifier.Node), and update swaps the callback
 * into an existing node. Equality compares callback identity and the hash uses the callback's
 * hashCode. A new callback instance therefore makes two elements unequal, even if it behaves the
 * same.
 */
package unnamed;

final class CallbackElement extends ModifierElement {
    public final ComposableFunction1 callback;

    @Override
    public final ModifierNodeBase create() {
        CallbackModifier.Node pointerNode = new CallbackModifier.Node();
        pointerNode.callback = callback;
        return pointerNode;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        ((CallbackModifier.Node) node).callback = callback;
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallbackElement)) {
            return false;
        }
        return callback == ((CallbackElement) obj).callback;
    }

    public CallbackElement(ComposableFunction1 callback) {
        this.callback = callback;
    }
}
