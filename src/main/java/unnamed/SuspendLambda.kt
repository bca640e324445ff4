/*
 * Base of the project's suspend lambdas: the coroutine bodies that keep a label, run invokeSuspend
 * on a fresh instance made by create, and pass themselves as the continuation of every suspending
 * call they make. Each instance runs inside a SuspendLambdaFrame, which is kotlin's own
 * ContinuationImpl: a resume goes through the frame's intercepted continuation, so the body goes on
 * on its context's dispatcher, and the frame hands the body's final value or failure to the
 * completion as a compiled coroutine does. It is written in Kotlin because Kotlin bodies extend it,
 * and Kotlin code cannot override the invokeSuspend of kotlin's own ContinuationImpl.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted

abstract class SuspendLambda(val arity: Int, completion: Continuation<Any?>?) : Continuation<Any?> {

    private val frame: Continuation<Any?> = SuspendLambdaFrame(this, completion)

    override val context: CoroutineContext
        get() = frame.context

    override fun resumeWith(result: Result<Any?>) {
        frame.intercepted().resumeWith(result)
    }

    /**
     * Runs the body from the step its label names, with the outcome of the call that suspended
     * (a value, or a failure to rethrow). Returns the body's value or COROUTINE_SUSPENDED.
     */
    abstract fun invokeSuspend(result: Any?): Any?

    /**
     * Makes the instance that runs one invocation with the given completion and argument.
     */
    open fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Continuation, Any?) has not been overridden")
}
