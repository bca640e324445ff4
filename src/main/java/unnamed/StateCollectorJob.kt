/*
 * After pressIndicationDelay, emits the press and records it on the owner: variant 0 stores it as
 * primaryPress, and any other value stores it as secondaryPress.
 */
package unnamed

import kotlinx.coroutines.delay

class StateCollectorJob(
    private val sink: Interaction2,
    private val value: PressInteraction.Press,
    private val owner: InteractionModifierElement.Node,
    private val variant: Byte
) {
    suspend fun run() {
        // If the job is cancelled here, the press is neither emitted nor stored.
        delay(pressIndicationDelay)
        sink.emit(value)
        if (variant.toInt() == 0) {
            owner.primaryPress = value
        } else {
            owner.secondaryPress = value
        }
    }
}
