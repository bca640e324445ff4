/*
 * When invoked, wraps the offset's position in FloatMath and dispatches it with the callback to the
 * target.
 */
package unnamed

class DelayedCall(
    private val target: DispatchTarget,
    private val callback: PressCallback,
    private val offset: OffsetEntry,
) {

    suspend fun invoke() {
        val uh = FloatMath(this.offset.position)
        this.target.dispatch(this.callback, uh)
    }
}
