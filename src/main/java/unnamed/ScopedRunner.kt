/*
 * Passes data from a DataSource to a consumer. deliver sends one value through the source's
 * handler, and collect sends every update to a CollectorCallback that holds a new generation
 * object and the given scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ScopedRunner {

    suspend fun deliver(
        source: DataSource,
        consumer: FlowCollector<Any?>,
        value: Any?,
    ) {
        source.handler(consumer, value)
    }

    suspend fun collect(
        source: DataSource,
        consumer: FlowCollector<Any?>,
        scope: CoroutineScope,
    ) {
        val generation = RegexWrapper()
        source.updates.collect(
            CollectorCallback(
                generation = generation,
                scope = scope,
                source = source,
                consumer = consumer,
            ),
        )
    }
}
