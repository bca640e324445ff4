/*
 * What ScopedRunner passes on: a DataSource is a flow of updates with the handler that turns one
 * value into emissions to a consumer. CollectorCallback hands each update to the handler in a job
 * of its own, cancelling (and waiting for) the one before, so only the latest value is worked on;
 * the generation holder keeps that job. StateMachineHelper.resume collects a source into a
 * consumer that way until the updates end (SuspendStateMachine2 is its frame).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DataSource(
    @JvmField val handler: suspend (FlowCollector<Any?>, Any?) -> Unit,
    @JvmField val updates: Flow<Any?>,
)

class CollectorCallback(
    private val generation: RegexWrapper,
    private val scope: CoroutineScope,
    private val source: DataSource,
    private val consumer: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (generation.pattern as Job?)?.let {
            it.cancel()
            it.join()
        }
        generation.pattern = scope.launch(start = CoroutineStart.UNDISPATCHED) { source.handler(consumer, value) }
    }
}

object StateMachineHelper {
    @JvmStatic
    suspend fun resume(source: DataSource, flag: Boolean, consumer: FlowCollector<Any?>) {
        coroutineScope { ScopedRunner().collect(source, consumer, this) }
    }
}
