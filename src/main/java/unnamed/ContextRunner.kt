/*
 * Runs a suspend block given as a function object (a coroutine body class of the app) in a
 * context, as withContext does, and gives its result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object ContextRunner {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun runIn(context: CoroutineContext, block: Any): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)
}
