/*
 * Keeps the modifier nodes that register with it while they are attached (DelegatingModifierNode):
 * nodes.attachNode adds one, detachNode takes it out again.
 */
package unnamed;

import java.util.ArrayList;

public final class NodeChain {
    public final Registered nodes = new Registered();

    public static final class Registered {
        public final ArrayList<ModifierNodeBase> attached = new ArrayList<>();

        public final void attachNode(ModifierNodeBase node) {
            this.attached.add(node);
        }

        public final void detachNode(ModifierNodeBase node) {
            this.attached.remove(node);
        }
    }
}
