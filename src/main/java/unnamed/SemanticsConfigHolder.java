/*
 * The semantics of one layout node: the values its semantics modifier nodes set, by key (config;
 * props is the same map). mergingDescendants is set when a modifier asks that the node's subtree
 * count as one element, and isClearingSemantics when it replaces the subtree's semantics. of
 * collects them from a layout node's modifier nodes, outermost first, or gives null for a node that
 * has none.
 */
package unnamed;

import androidx.collection.MutableScatterMap;

public final class SemanticsConfigHolder implements SemanticsScope, PropertyReceiver, SemanticsReceiver, SettingsScope {
    public final MutableScatterMap config = new MutableScatterMap();
    public final MutableScatterMap props = this.config;
    public boolean mergingDescendants;
    public boolean isClearingSemantics;

    @Override
    public final void set(SemanticsKey key, Object value) {
        this.config.set(key, value);
    }

    public final Object get(SemanticsKey key) {
        return this.config.get(key);
    }

    public final boolean contains(SemanticsKey key) {
        return this.config.containsKey(key);
    }

    public static SemanticsConfigHolder of(LayoutNode layoutNode) {
        SemanticsConfigHolder holder = null;
        for (ModifierNodeBase node = layoutNode.nodes.head; node != null; node = node.child) {
            holder = write(node, holder);
            if (node instanceof ModifierNodeHolder) {
                for (ModifierNodeBase delegate = ((ModifierNodeHolder) node).delegate; delegate != null; delegate = delegate.child) {
                    holder = write(delegate, holder);
                }
            }
        }
        return holder;
    }

    private static SemanticsConfigHolder write(ModifierNodeBase node, SemanticsConfigHolder holder) {
        if (!(node instanceof MeasureNode)) {
            return holder;
        }
        if (holder == null) {
            holder = new SemanticsConfigHolder();
        }
        ((MeasureNode) node).writeTo(holder);
        return holder;
    }
}
