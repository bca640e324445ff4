/*
 * A modifier node whose placement follows state (LambdaDispatcher kind 26): once attached it keeps
 * its strategy and scroller and has its owner's snapshot observer watch what its placer reads;
 * when that changes, ON_COMMIT marks it for an update (pendingUpdate), as it is marked while it is
 * detached. A SnapshotObserver is the host's observer of state read while laying out (its observer watches
 * what a block reads, for a scope, and calls back with the scope when that changes).
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateObserver

open class PlacementNode : ModifierNodeBase() {
    @JvmField
    var strategy: PlacementStrategy? = null

    @JvmField
    var scroller: Scroller? = null

    @JvmField
    var pendingUpdate = false

    companion object {
        @JvmField
        val ON_COMMIT = ValueCallback { node ->
            (node as PlacementNode).pendingUpdate = true
            Unit
        }
    }
}

interface PlacementStrategy

interface Scroller

class SnapshotObserver(states: SnapshotStateObserver) {
    @JvmField
    val observer = StateReadObserver(states)
}

class StateReadObserver(private val states: SnapshotStateObserver) {
    fun observeReads(scope: Any, onValueChanged: (Any?) -> Any?, block: () -> Any?) {
        states.observeReads(scope, { onValueChanged(it) }, { block() })
    }
}
