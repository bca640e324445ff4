/*
 * The trial manager's one background start: loads the stored trial record (seeding a fresh one
 * when storage fails) and releases everyone waiting on it, through RefreshJob.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StartupTask(
    @JvmField val owner: TrialLicenseManager,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RefreshJob(owner).runRetrying()
    }
}
