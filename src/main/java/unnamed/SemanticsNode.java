/*
 * One node of the semantics tree, over a layout node whose modifier nodes set semantics:
 * outerNode is its outermost semantics modifier node, unmergedConfig what the layout node's own
 * modifiers set. When merging is enabled and the node merges its descendants, config adds the
 * values of the descendants that do not merge themselves. getChildren gives the nearest layout
 * descendants that carry semantics; findCoordinator the layout node whose placement gives the
 * node's bounds. A node is transparent while its layout node is not placed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsNode {
    public final ModifierNodeBase outerNode;
    public final boolean mergingEnabled;
    public final LayoutNode layoutNode;
    public final SemanticsConfigHolder unmergedConfig;
    public final SemanticsConfigHolder config;

    public SemanticsNode(ModifierNodeBase outerNode, boolean mergingEnabled, LayoutNode layoutNode, SemanticsConfigHolder unmergedConfig) {
        this.outerNode = outerNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.unmergedConfig = unmergedConfig;
        this.config = mergingEnabled && unmergedConfig.mergingDescendants ? merged() : unmergedConfig;
    }

    public SemanticsConfigHolder getConfig() {
        return this.config;
    }

    public boolean isTransparent() {
        return !this.layoutNode.isPlaced && this.layoutNode.parent != null;
    }

    public LayoutNode findCoordinator() {
        return this.layoutNode;
    }

    public List getChildren(boolean includeReplaced, boolean includeFake) {
        ArrayList children = new ArrayList();
        collect(this.layoutNode, children);
        return children;
    }

    /**
     * The children of node; the flags of the first argument are the ones getChildren takes
     * (4: unmerged children), which this tree does not tell apart.
     */
    public static List childrenOf(int flags, SemanticsNode node) {
        return node.getChildren(false, false);
    }

    private void collect(LayoutNode parent, ArrayList out) {
        List<LayoutNode> children = parent.getChildren();
        for (int i = 0; i < children.size(); i++) {
            LayoutNode child = children.get(i);
            SemanticsConfigHolder childConfig = child.semanticsConfig();
            if (childConfig != null && child.nodes.head != null) {
                out.add(new SemanticsNode(child.nodes.head, this.mergingEnabled, child, childConfig));
            } else {
                collect(child, out);
            }
        }
    }

    private SemanticsConfigHolder merged() {
        SemanticsConfigHolder result = new SemanticsConfigHolder();
        result.mergingDescendants = this.unmergedConfig.mergingDescendants;
        result.isClearingSemantics = this.unmergedConfig.isClearingSemantics;
        mergeInto(result, this.unmergedConfig);
        if (!this.unmergedConfig.isClearingSemantics) {
            mergeChildren(this.layoutNode, result);
        }
        return result;
    }

    private static void mergeChildren(LayoutNode parent, SemanticsConfigHolder result) {
        List<LayoutNode> children = parent.getChildren();
        for (int i = 0; i < children.size(); i++) {
            LayoutNode child = children.get(i);
            SemanticsConfigHolder childConfig = child.semanticsConfig();
            if (childConfig != null && childConfig.mergingDescendants) {
                continue;
            }
            if (childConfig != null) {
                mergeInto(result, childConfig);
            }
            if (childConfig == null || !childConfig.isClearingSemantics) {
                mergeChildren(child, result);
            }
        }
    }

    private static void mergeInto(SemanticsConfigHolder result, SemanticsConfigHolder child) {
        child.config.forEach((key, value) -> {
            SemanticsKey semanticsKey = (SemanticsKey) key;
            Object merged = semanticsKey.merge(result.config.get(semanticsKey), value);
            if (merged != null) {
                result.config.set(semanticsKey, merged);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
