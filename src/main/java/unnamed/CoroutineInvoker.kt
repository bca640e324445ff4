/*
 * Runs one suspendable call on the owner's current target, and _case decides how the input is
 * passed: wrapped in ResumeArg for 0 and 1, unwrapped for 2, and wrapped in ResumeArgVariant
 * otherwise. invoke makes a fresh copy through create and starts it with Unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CoroutineInvoker(
    @JvmField val __owner: LicenseApi,
    @JvmField val __input: InputSource,
    completion: Resumable?,
    @JvmField val _case: Byte
) : SuspendLambda(2, completion), BinaryFunction {

    /**
     * Set just before the call, so a resume after suspension skips the call and returns Unit
     * instead of calling again.
     */
    @JvmField
    var __started = false

    override fun invokeSuspend(result: Any?): Any? {
        val SUSPENDED = COROUTINE_SUSPENDED
        ResultChecks.throwOnFailure(result)
        when (_case.toInt()) {
            0, 1 -> {
                if (!__started) {
                    // When the owner has no current target, nothing is called and the block
                    // finishes at once with Unit.
                    val u = __owner.current
                    if (u != null) {
                        val resume = ResumeArg(__input)
                        __started = true
                        if (u.run(resume, this) === SUSPENDED) return SUSPENDED
                    }
                }
            }
            2 -> {
                if (!__started) {
                    val u = __owner.current
                    if (u != null) {
                        // this variant hands the input over unwrapped
                        __started = true
                        if (u.run(__input, this) === SUSPENDED) return SUSPENDED
                    }
                }
            }
            else -> {
                if (!__started) {
                    val u = __owner.current
                    if (u != null) {
                        val resume = ResumeArgVariant(__input)
                        __started = true
                        if (u.run(resume, this) === SUSPENDED) return SUSPENDED
                    }
                }
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Any case outside 0..2 becomes 3, which still reaches the else branch.
     */
    override fun create(completion: Resumable?, value: Any?): Resumable =
        CoroutineInvoker(__owner, __input, completion, if (_case in 0..2) _case else 3.toByte())

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope
        val completion = p2 as Resumable?
        return (create(completion, scope) as CoroutineInvoker).invokeSuspend(UnitValue.INSTANCE)
    }
}
