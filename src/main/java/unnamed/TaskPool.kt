/*
 * A pool of requests (InputSource) to a target (current), which BridgeLambda kind 0 starts and
 * stops. Stopping hands each request still held, and the last one, to the target in coroutines of
 * the pool's scope (CoroutineInvoker cases 0 and 1) while the pool runs, then empties the pool and
 * ends its run (finishStop). TargetOwner is what CoroutineInvoker sends a request through: a pool
 * or the licence API.
 */
package unnamed

import androidx.collection.MutableScatterSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface TargetOwner {
    val current: LicenseTarget?
}

class TaskPool(@JvmField val scope: CoroutineScope, override val current: LicenseTarget?) : TargetOwner {
    @JvmField val entries = MutableScatterSet<InputSource>()
    @JvmField var job: Job? = null
    @JvmField var lastTask: InputSource? = null

    fun getScope(): CoroutineScope = scope

    fun startAll() {
        if (job == null) job = Job(scope.coroutineContext[Job])
    }

    fun finishStop() {
        job?.cancel()
        job = null
    }
}
