/*
 * What GuardedCoroutine runs its flows with. A ScrollProgress is how far a running scroll has come
 * (fraction) and its phase (0 once it has settled). FlowStateMachine collects the flows a state
 * flow gives, one at a time: each new one cancels the run of the one before (kept in holder) and
 * is run in scope through runGuardedExecutor, reporting to block.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ScrollProgress(@JvmField val fraction: Float, @JvmField val phase: Int)

class FlowStateMachine(
    private val holder: RegexWrapper,
    private val scope: CoroutineScope,
    private val block: (Float, Boolean) -> Unit,
    private val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (holder.pattern as Job?)?.cancel()
        val flow = value as Flow<Any?>? ?: return
        holder.pattern = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            flow.runGuardedExecutor(block) {}
        }
    }
}
