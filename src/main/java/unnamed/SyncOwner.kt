/*
 * The owner of two sync steps that SyncTask runs: sync.first for case 0, sync.second for the
 * other. A step is given the continuation to resume and returns its value or COROUTINE_SUSPENDED.
 */
package unnamed

import kotlin.coroutines.Continuation

interface SyncOwner {
    val sync: Pair<SyncStep, SyncStep>
}

fun interface SyncStep {
    fun execute(completion: Continuation<Any?>): Any?
}
