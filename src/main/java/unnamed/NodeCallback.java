/*
 * What a selectable text's gesture handlers read from its node when a gesture comes, so that they
 * see the node's latest state: kinds 0 and 2 give its id in the registry (revision), kinds 1 and 3
 * its laid-out text (options.layout, null until laid out).
 */
package unnamed;

public final class NodeCallback implements Action0 {
    public final TapGestureNode node;
    public final byte kind;

    public NodeCallback(TapGestureNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.kind % 2 == 0 ? (Object) this.node.revision : this.node.options.layout;
    }
}
