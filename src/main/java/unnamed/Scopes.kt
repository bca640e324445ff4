/*
 * Runs one of the project's suspend lambdas (a SuspendLambda that is a Function2 of scope and
 * continuation) as the body of kotlinx's coroutineScope, from a suspend function.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object Scopes {

    @Suppress("UNCHECKED_CAST")
    suspend fun runScoped(block: Function2<*, *, *>): Any? =
        coroutineScope(block as suspend CoroutineScope.() -> Any?)

    /** The same for a body written as a suspend function of the scope. */
    @JvmName("runScopedBody")
    suspend fun runScoped(block: suspend (CoroutineScope) -> Any?): Any? = coroutineScope(block)
}
