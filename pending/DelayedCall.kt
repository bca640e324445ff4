/*
 * When invoked, wraps the offset's value in FloatMath and dispatches it with the callback to the
 * target.
 */
package unnamed

class DelayedCall(
    private val target: DispatchTarget,
    private val callback: ResultCallback,
    private val offset: OffsetEntry,
) {

    suspend fun invoke() {
        val uh = FloatMath(this.offset.value)
        this.target.dispatch(this.callback, uh)
    }
}
