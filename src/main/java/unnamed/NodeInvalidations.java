/*
 * What a modifier node asks of its layout node when what it shows has changed: invalidateMeasure
 * has the layout node measured again; the renderer stand-in reads semantics when they are asked for
 * and does not draw, so invalidateSemantics and invalidateDraw have nothing to redo. observeReads
 * runs a block for a node and tells the node (ModifierNode.R) when state the block read changes,
 * through its host (a node not yet in one runs the block unobserved).
 */
package unnamed;

public final class NodeInvalidations {
    private NodeInvalidations() {
    }

    public static void invalidateSemantics(Object node) {
    }

    public static void invalidateMeasure(Object node) {
        LayoutNode layoutNode = ((ModifierNodeBase) node).layoutNode;
        if (layoutNode != null) {
            layoutNode.requestRemeasure();
        }
    }

    public static void invalidateDraw(Object node) {
    }

    public static void observeReads(ModifierNodeBase node, kotlin.jvm.functions.Function0<?> block) {
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode != null && layoutNode.owner != null) {
            layoutNode.owner.observeReads(node, block);
        } else {
            block.invoke();
        }
    }
}
