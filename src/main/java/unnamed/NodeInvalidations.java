/*
 * What a modifier node asks of its layout node when what it shows has changed: invalidateMeasure
 * has the layout node measured again; the renderer stand-in reads semantics when they are asked for
 * and does not draw, so invalidateSemantics and invalidateDraw have nothing to redo.
 */
package unnamed;

public final class NodeInvalidations {
    private NodeInvalidations() {
    }

    public static void invalidateSemantics(Object node) {
    }

    public static void invalidateMeasure(Object node) {
        LayoutNode layoutNode = ((fc1) node).layoutNode;
        if (layoutNode != null) {
            layoutNode.requestRemeasure();
        }
    }

    public static void invalidateDraw(Object node) {
    }
}
