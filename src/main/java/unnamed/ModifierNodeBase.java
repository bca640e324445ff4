/*
 * A modifier node: the long-lived object a ModifierElement creates for a layout node. The nodes of
 * one layout node form a chain, parent towards the outermost element and child towards the
 * innermost. kindSet holds the node's kind bits and aggregateChildKindSet those of the node and
 * everything after it. The layout node attaches its nodes when it joins a host and detaches them
 * when it leaves; onAttach and onDetach run at those points. getCoroutineScope gives a main-thread
 * scope that lives while the node is attached and is cancelled on detach.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class ModifierNodeBase {
    public ModifierNodeBase node = this;
    public ModifierNodeBase parent;
    public ModifierNodeBase child;
    public int kindSet;
    public int aggregateChildKindSet;
    public boolean attached;
    public LayoutNode layoutNode;
    private CoroutineScope scope;

    public final boolean isAttached() {
        return this.attached;
    }

    public final CoroutineScope getCoroutineScope() {
        if (this.scope == null) {
            this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate().plus(SupervisorKt.SupervisorJob(null)));
        }
        return this.scope;
    }

    /**
     * False for nodes that invalidate themselves, so an element update does not invalidate them.
     */
    public boolean canReceiveUpdates() {
        return true;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void markAttached(LayoutNode owner) {
        this.layoutNode = owner;
        this.attached = true;
        onAttach();
    }

    public void markDetached() {
        onDetach();
        this.attached = false;
        if (this.scope != null) {
            CoroutineScopeKt.cancel(this.scope, null);
            this.scope = null;
        }
    }
}
