/*
 * What ActionLauncher and ActionInvoker run actions with: an ActionContext is the receiver of an
 * action block, the dispatcher (ActionHandler) that handles the actions it raises and the coroutine
 * context it runs in; a Store performs an Action in such a context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ActionContext(val dispatcher: ActionHandler, val coroutineContext: CoroutineContext)

interface ActionHandler

interface Action

fun interface Store {
    suspend fun perform(action: Action, context: ActionContext)
}
