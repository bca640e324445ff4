/*
 * The collector a flow built from a suspend block emits through (SafeCollectWrapper's variants
 * other than 0): each value goes on to the downstream collector, in the collecting coroutine's
 * context. releaseIntercepted lets go of what the collection held; emitting straight through,
 * this one holds nothing.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class SafeCollector(private val collector: FlowCollector<Any?>, @JvmField val collectContext: CoroutineContext) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)

    fun releaseIntercepted() {
    }
}
