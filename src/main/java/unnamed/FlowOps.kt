/*
 * Flow helpers under the name the first commit's frames call: collect gathers the values of the
 * flows that a flow of flows gives, one flow after another, each for at most timeoutMillis (0 for
 * no limit), and gives them in order (ContinuationState is its frame).
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withTimeoutOrNull

object FlowOps {
    @JvmStatic
    suspend fun collect(source: Flow<Flow<Any?>>, timeoutMillis: Long): List<Any?> {
        val values = ArrayList<Any?>()
        source.collect { inner ->
            if (timeoutMillis > 0) {
                withTimeoutOrNull(timeoutMillis) { inner.collect { values.add(it) } }
            } else {
                inner.toList(values)
            }
        }
        return values
    }
}
