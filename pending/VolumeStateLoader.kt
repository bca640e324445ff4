/*
 * Either forwards every store event to a ScreenCollector, or loads one session and publishes it as
 * selection and UI state, as chosen by the host byte.
 */
package unnamed

import java.util.concurrent.CancellationException

class VolumeStateLoader(
    private val tag: StateLoader,
    private val host: Byte
) {

    // host 0 keeps collecting the store's events; any other value loads the session once.
    suspend operator fun invoke() {
        when (host.toInt()) {
            0 -> {
                val eventBus = (tag.repository.store as Store).eventBus
                eventBus.events.collect(ScreenCollector(tag, 11))
            }
            else -> {
                val uiState = tag.uiState
                // Load failures other than cancellation become a null session, which leads to
                // NoState.
                val session = try {
                    tag.repository.load(tag.source.id)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
                if (session == null) {
                    uiState.value = NoState
                } else {
                    val items = session.items
                    // Both selections start from the same items.
                    tag.selection.value = items
                    tag.originalSelection.value = items
                    // A loaded session must carry a plan, or this throws.
                    val plan = session.plan!!
                    uiState.value = LoadedState(
                        plan,
                        when {
                            // Empty entries take precedence, so no entries and no volumes gives
                            // nothingToSave.
                            plan.entries.isEmpty() -> SaveMode.nothingToSave
                            plan.volumes.isEmpty() -> SaveMode.notDivided
                            else -> SaveMode.volumes
                        }
                    )
                }
            }
        }
    }
}
