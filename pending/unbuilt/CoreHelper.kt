/*
 * Members of CoreHelper that no closure code calls (awaitState, called only by AnimationAction.kt and
 * ContinuationWrapper.java outside the closure, and getCurrentStatus and StatusWaiter that it uses); they go back
 * into the class when a caller of them comes in.
 */
// from CoreHelper, member getCurrentStatus
    /**
     * A snapshot that is not ready is Pending; a ready one is Ready only when its state is
     * LoadedState, and None otherwise.
     */
    fun getCurrentStatus(): LoadStatus {
        val n2 = (payload as LibraryStore).currentSnapshot()
        if (!n2.ready) {
            return LoadStatusPending
        }
        val b = n2.state
        if (b is LoadedState) {
            return LoadStatusReady(b.value)
        }
        return LoadStatusNone
    }
// from CoreHelper, member awaitState
    suspend fun awaitState(): LoadStatus {
        // After oy1.H returns, a status still pending is reported as None, so callers see only
        // Ready or None.
        kotlinx.coroutines.withTimeoutOrNull(2000L, StatusWaiter(this, null, 0))

        val state = getCurrentStatus()
        if (state == LoadStatusPending) {
            return LoadStatusNone
        }
        return state
    }
// from CoreHelper, member StatusWaiter (file level)
/** Waits (for awaitState, under its time limit) until the helper's load is no longer pending. */
class StatusWaiter(private val helper: CoreHelper, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (helper.getCurrentStatus() == LoadStatusPending) {
            kotlinx.coroutines.delay(50L)
        }
    }
}
