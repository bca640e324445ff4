/*
 * Launches a start handler, waits for the gate to close or complete, then launches an end handler
 * with the outcome.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GateLauncher(private val scope: CoroutineScope, private val dispatcher: InteractionModifierElement.Node, private val action: Interaction2) {
    suspend fun run(gate: DensityGate, timestamp: Timestamp) {
        scope.launch { handleStart(dispatcher, timestamp, action) }
        // True if the gate was closed, false if it completed.
        val booleanValue = gate.awaitClosed()
        scope.launch { handleEnd(dispatcher, booleanValue, action) }
    }
}
