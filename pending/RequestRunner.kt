/*
 * Wraps the stored context, state, transform and action in a `PointerScope` block that hands them
 * to `processGesture`.
 */
package unnamed

class RequestRunner(
    private val scope: GestureContext,
    private val channel: PressState,
    private val transform: (Any?, Any?, Any?) -> Any?,
    private val action: (Any?) -> Any?
) {

    val block: suspend PointerScope.() -> Unit = {
        processGesture(scope, channel, transform, action)
    }
}
