/*
 * Reads the task's state once. A Locatable state yields its single child, an ActiveState yields
 * the child of each Locatable node in its list, and any other state yields nothing.
 */
package unnamed

class NodeWalker(
    private val task: SuspendedMarker,
) {

    // Emits the child of every child node reachable from the task's current state.
    suspend fun invoke(scope: ByteReceiver) {
        val state = task.state()
        if (state is Locatable) {
            scope.emit(state.child)
            return
        }
        if (state !is ActiveState) return
        val head = state.nodeList() ?: return
        var node = head.next() as ListNode
        // The list is circular: the walk starts after head and stops on returning to it, so an
        // empty list emits nothing.
        while (node != head) {
            if (node is Locatable) {
                scope.emit(node.child)
            }
            node = node.nextNode()
        }
    }
}
