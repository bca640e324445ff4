/*
 * Emits the holder's current value, cast to ScreenState, into the sink once.
 */
package unnamed

class StateLauncher(private val holder: StateHolder, private val flow: StateSink) {

    suspend operator fun invoke() {
        flow.emit(holder.current as ScreenState)
    }
}
