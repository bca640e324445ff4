/*
 * Applies composition's changes to a host's LayoutNode tree: nodes are inserted bottom-up into the
 * current node, and removed and moved by index; clearing empties the root.
 */
package unnamed

import androidx.compose.runtime.AbstractApplier

class RootNodeApplier(root: LayoutNode) : AbstractApplier<LayoutNode>(root) {
    override fun insertTopDown(index: Int, instance: LayoutNode) {
    }

    override fun insertBottomUp(index: Int, instance: LayoutNode) {
        current.insertAt(index, instance)
    }

    override fun remove(index: Int, count: Int) {
        current.removeAt(index, count)
    }

    override fun move(from: Int, to: Int, count: Int) {
        current.move(from, to, count)
    }

    override fun onClear() {
        root.removeAt(0, root.children.size)
    }

    override fun onEndChanges() {
        root.owner?.requestLayout()
    }
}
