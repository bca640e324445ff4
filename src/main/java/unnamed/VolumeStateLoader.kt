/*
 * Either keeps hasCache in step with the Mac's active transfers, or loads one session and publishes it as
 * selection and UI state, as chosen by the host byte.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class VolumeStateLoader(
    private val tag: StateLoader,
    private val host: Byte
) : suspend (CoroutineScope) -> Unit {

    // host 0 keeps collecting the engine's active transfers; any other value loads the session once.
    override suspend fun invoke(scope: CoroutineScope) {
        when (host.toInt()) {
            0 -> {
                val engine = tag.repository.syncEngine as SyncEngine
                engine.activeTasksFlow.collect { tag.hasCache.value = engine.findEntry(tag.repository.name, tag.request.bookKey) != null }
            }
            else -> {
                val uiState = tag.state
                // Load failures other than cancellation become a null session, which leads to
                // NoState.
                val session = try {
                    tag.repository.load(tag.request.bookKey)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
                if (session == null) {
                    uiState.value = NoState.INSTANCE
                } else {
                    val items = session.items
                    // Both selections start from the same items.
                    tag.selectedIds.value = items
                    tag.cachedIds.value = items
                    // A loaded session must carry a plan, or this throws.
                    val plan = session.plan!!
                    uiState.value = LoadedState(
                        plan,
                        when {
                            // Empty entries take precedence, so no entries and no volumes gives
                            // nothingToSave.
                            plan.entries.isEmpty() -> ContentState.nothingToSave
                            plan.volumes.isEmpty() -> ContentState.notDivided
                            else -> ContentState.volumes
                        }
                    )
                }
            }
        }
    }
}
