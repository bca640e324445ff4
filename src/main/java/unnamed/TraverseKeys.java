/*
 * Traverse keys of the nodes that walks over the node tree look for: DRAG_TARGET is that of the
 * nodes of drag and drop (DragNode).
 */
package unnamed;

public final class TraverseKeys {
    public static final Object DRAG_TARGET = "androidx.compose.ui.draganddrop.DragAndDropTarget";

    private TraverseKeys() {
    }
}
