/*
 * Passes the stored action and context to the store's perform, and never reads kind.
 */
package unnamed

class ActionInvoker(
    private val owner: Store,
    private val action: Action,
    private val context: ActionContext,
    private val kind: Byte,
) {

    suspend operator fun invoke() {
        owner.perform(action, context)
    }
}
