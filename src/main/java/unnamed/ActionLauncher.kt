/*
 * Runs a suspend action block with a receiver built from the dispatcher and the calling scope's
 * coroutine context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ActionLauncher(
    private val delegate: suspend ActionContext.() -> Unit,
    private val dispatcher: ActionHandler,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val context = ActionContext(dispatcher, scope.coroutineContext)
        return delegate.invoke(context)
    }
}
