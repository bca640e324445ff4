/*
 * Runs the trial manager's refresh, either once through executeSafely or by loading the trial
 * record directly with fallback handling.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

class RefreshJob(private val owner: TrialLicenseManager) {
    suspend fun runOnce() {
        owner.executeSafely { owner.refreshIfStale() }
    }

    suspend fun runRetrying() {
        try {
            owner.loadTrialRecord()
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            // On a failed load a default record is seeded, holding the current clock time, so the
            // counter below still advances.
            owner.fallbackActive = true
            if (owner.cachedSnapshot == null) {
                owner.cachedSnapshot = LicenseSnapshot(TrialRecord(owner.clock(), null, null), null)
            }
        } finally {
            // Runs on success, failure or cancellation, so anyone waiting on refreshSignal is
            // always released.
            owner.scheduleNextRefresh()
            if (owner.cachedSnapshot != null) {
                owner.usageCounter.update { it + 1 }
            }
            owner.refreshSignal.complete(Unit)
        }
    }
}
