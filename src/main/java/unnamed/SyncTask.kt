/*
 * Runs one of the owner's two sync actions as a suspendable block. Case 0 executes sync.first, any
 * other case executes sync.second, and the block then finishes with Unit. create narrows the case
 * to 0 or 1, and invoke starts a fresh copy.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SyncTask(
    @JvmField val _owner: SyncOwner,
    completion: Resumable?,
    @JvmField val _case: Byte
) : SuspendLambda(2, completion), BinaryFunction {

    /**
     * Set before execute, so a resume after suspension returns Unit without executing again.
     */
    @JvmField
    var _started = false

    override fun invokeSuspend(result: Any?): Any? {
        val SUSPENDED = COROUTINE_SUSPENDED
        ResultChecks.throwOnFailure(result)
        when (_case.toInt()) {
            0 -> {
                if (!_started) {
                    val sync = _owner.sync
                    _started = true
                    if (sync.first.execute(this) === SUSPENDED) return SUSPENDED
                }
                return UnitValue.INSTANCE
            }
            else -> {
                if (!_started) {
                    val sync = _owner.sync
                    _started = true
                    if (sync.second.execute(this) === SUSPENDED) return SUSPENDED
                }
                return UnitValue.INSTANCE
            }
        }
    }

    override fun create(completion: Resumable?, value: Any?): Resumable =
        SyncTask(_owner, completion, if (_case.toInt() == 0) 0.toByte() else 1.toByte())

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope
        return (create(p2 as Resumable?, scope) as SyncTask).invokeSuspend(UnitValue.INSTANCE)
    }
}
